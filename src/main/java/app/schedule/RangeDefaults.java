/*
 * Static number fields for hours (0–18), minutes (0–59) and seconds (0–59). Each field reads
 * through its own FieldAccessor source and is passed 0 as the next argument.
 */
package app.schedule;

import fields.FieldAccessor;

import fields.NumberField;

public abstract class RangeDefaults {

    public static final NumberField hoursField;

    public static final NumberField minutesField;

    public static final NumberField secondsField;

    static {
        // One RangeSource instance is shared by all three fields, so they also share its accessor.
        RangeSource rangeSource = new RangeSource();
        FieldAccessor hoursAccessor = new FieldAccessor(AppStore.INSTANCE);
        hoursField = new NumberField(hoursAccessor, 0, 18, 0, rangeSource, 8);
        FieldAccessor minutesAccessor = new FieldAccessor(MinuteSource.INSTANCE);
        minutesField = new NumberField(minutesAccessor, 0, 59, 0, rangeSource, 8);
        FieldAccessor secondsAccessor = new FieldAccessor(SecondSource.INSTANCE);
        secondsField = new NumberField(secondsAccessor, 0, 59, 0, rangeSource, 8);
    }
}
