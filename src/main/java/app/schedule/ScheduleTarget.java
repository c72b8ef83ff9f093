package app.schedule;

import fields.FieldElement;

public interface ScheduleTarget extends ScheduleEvents {
    void bind(FieldElement element);
}
