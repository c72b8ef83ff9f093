/*
 * ScheduleEvents receiver that can also be bound to a DateTimeFormat.
 */
package app.schedule;

import kotlinx.datetime.format.DateTimeFormat;

public interface ScheduleTarget extends ScheduleEvents {
    void bind(DateTimeFormat element);
}
