package app.schedule;

import kotlin.Lazy;

import kotlin.LazyKt;

public abstract class DurationDefaults {
    public static final DurationSpec cachedEmptySpec = new DurationSpec(null, null, null, null);

    public static final Lazy durationLazy$delegate;

    public static final Lazy fixedLazy$delegate;

    public static final Lazy everyLazy$delegate;

    static {
        durationLazy$delegate = LazyKt.lazy(DefaultRules.hourDefault);
        fixedLazy$delegate = LazyKt.lazy(DefaultRules.minuteDefault);
        everyLazy$delegate = LazyKt.lazy(DefaultRules.secondDefault);
    }
}
