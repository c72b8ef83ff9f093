/*
 * ScheduleObserver that also accepts a DateTimeFormat to observe.
 */
package app.schedule;

import kotlinx.datetime.format.DateTimeFormat;

public interface ScheduleListener extends ScheduleObserver {
    void observe(DateTimeFormat element);
}
