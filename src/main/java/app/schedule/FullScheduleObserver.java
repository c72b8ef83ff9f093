/*
 * Joins the ScheduleObserver and ScheduleEvents callbacks into one interface that adds no members
 * of its own.
 */
package app.schedule;

public interface FullScheduleObserver extends ScheduleObserver, ScheduleEvents {
}
