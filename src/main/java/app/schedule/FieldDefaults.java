/*
 * Static field descriptors for schedule values: a count field, plus number fields bounded to 1–12
 * for month, 1–31 for day and 1–7 for weekday. Each descriptor reads through a FieldAccessor over
 * its own source object.
 */
package app.schedule;

import fields.FieldAccessor;

import fields.NumberField;

import fields.ValueField;

public abstract class FieldDefaults {

    public static final ValueField countField = new ValueField(new FieldAccessor(CountSource.INSTANCE), null, 14);

    public static final NumberField monthField = new NumberField(new FieldAccessor(MonthSource.INSTANCE), 1, 12, null, null, 56);

    public static final NumberField dayField = new NumberField(new FieldAccessor(DaySource.INSTANCE), 1, 31, null, null, 56);

    public static final NumberField weekdayField = new NumberField(new FieldAccessor(WeekdaySource.INSTANCE), 1, 7, null, null, 56);

}
