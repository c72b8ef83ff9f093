package app.ui2;

/** kotlin.enums.EnumEntriesKt.enumEntries (the calendar's week days, app/ui/calendar/WeekDays). */
public final class Enums {
    private Enums() {}

    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> enumEntries(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
