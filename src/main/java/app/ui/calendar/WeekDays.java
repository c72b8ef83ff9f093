/*
 * Exposes the seven DayOfWeek constants as EnumEntries, built once in the static initializer.
 */
package app.ui.calendar;

import app.ui2.Enums;

import kotlin.enums.EnumEntries;

import java.time.DayOfWeek;

public abstract class WeekDays {


    static {
        allDays = Enums.enumEntries(DayOfWeek.values());
    }

    public static final EnumEntries allDays;

}
