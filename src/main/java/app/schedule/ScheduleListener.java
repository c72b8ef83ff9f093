package app.schedule;

import fields.FieldElement;

public interface ScheduleListener extends ScheduleObserver {
    void observe(FieldElement element);
}
