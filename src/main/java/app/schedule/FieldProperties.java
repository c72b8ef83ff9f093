package app.schedule;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlinx.datetime.format.DateFieldContainer;

import kotlinx.datetime.format.UtcOffsetFieldContainer;

// The field containers' properties that the field specs read and write, as Kotlin property references
// (kotlinx-datetime's containers are internal, which Kotlin source can't reference).

final class CountSource extends MutablePropertyReference1Impl {
    public static final CountSource INSTANCE = new CountSource();

    private CountSource() {
        super(DateFieldContainer.class, "year", "getYear()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((DateFieldContainer) receiver).getYear();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((DateFieldContainer) receiver).setYear((Integer) value);
    }
}

final class MonthSource extends MutablePropertyReference1Impl {
    public static final MonthSource INSTANCE = new MonthSource();

    private MonthSource() {
        super(DateFieldContainer.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((DateFieldContainer) receiver).getMonthNumber();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((DateFieldContainer) receiver).setMonthNumber((Integer) value);
    }
}

final class DaySource extends MutablePropertyReference1Impl {
    public static final DaySource INSTANCE = new DaySource();

    private DaySource() {
        super(DateFieldContainer.class, "dayOfMonth", "getDayOfMonth()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((DateFieldContainer) receiver).getDayOfMonth();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((DateFieldContainer) receiver).setDayOfMonth((Integer) value);
    }
}

final class WeekdaySource extends MutablePropertyReference1Impl {
    public static final WeekdaySource INSTANCE = new WeekdaySource();

    private WeekdaySource() {
        super(DateFieldContainer.class, "isoDayOfWeek", "getIsoDayOfWeek()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((DateFieldContainer) receiver).getIsoDayOfWeek();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((DateFieldContainer) receiver).setIsoDayOfWeek((Integer) value);
    }
}

final class AppStore extends MutablePropertyReference1Impl {
    public static final AppStore INSTANCE = new AppStore();

    private AppStore() {
        super(UtcOffsetFieldContainer.class, "totalHoursAbs", "getTotalHoursAbs()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFieldContainer) receiver).getTotalHoursAbs();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFieldContainer) receiver).setTotalHoursAbs((Integer) value);
    }
}

final class MinuteSource extends MutablePropertyReference1Impl {
    public static final MinuteSource INSTANCE = new MinuteSource();

    private MinuteSource() {
        super(UtcOffsetFieldContainer.class, "minutesOfHour", "getMinutesOfHour()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFieldContainer) receiver).getMinutesOfHour();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFieldContainer) receiver).setMinutesOfHour((Integer) value);
    }
}

final class SecondSource extends MutablePropertyReference1Impl {
    public static final SecondSource INSTANCE = new SecondSource();

    private SecondSource() {
        super(UtcOffsetFieldContainer.class, "secondsOfMinute", "getSecondsOfMinute()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFieldContainer) receiver).getSecondsOfMinute();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFieldContainer) receiver).setSecondsOfMinute((Integer) value);
    }
}

final class PageViewModel extends MutablePropertyReference1Impl {
    public static final PageViewModel INSTANCE = new PageViewModel();

    private PageViewModel() {
        super(UtcOffsetFieldContainer.class, "isNegative", "isNegative()Ljava/lang/Boolean;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFieldContainer) receiver).isNegative();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFieldContainer) receiver).setNegative((Boolean) value);
    }
}
