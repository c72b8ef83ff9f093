/*
 * Combines the listener, target and full observer callbacks into one type that adds no members.
 */
package app.schedule;

public interface ScheduleComposite extends ScheduleListener, ScheduleTarget, FullScheduleObserver {
}
