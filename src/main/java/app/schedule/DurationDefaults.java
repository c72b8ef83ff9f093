/*
 * Static holder for date-time defaults: one IncompleteUtcOffset with all four parts null, and
 * three lazies built from the DefaultRules hour, minute and second initializers. Each lazy
 * computes its value on the first getValue call and returns the cached value after that.
 */
package app.schedule;

import kotlin.Lazy;

import kotlinx.datetime.format.IncompleteUtcOffset;

import kotlin.LazyKt;

public abstract class DurationDefaults {
    public static final IncompleteUtcOffset cachedEmptySpec = new IncompleteUtcOffset(null, null, null, null);

    public static final Lazy durationLazy$delegate;

    public static final Lazy fixedLazy$delegate;

    public static final Lazy everyLazy$delegate;

    static {
        durationLazy$delegate = LazyKt.lazy(DefaultRules.hourDefault);
        fixedLazy$delegate = LazyKt.lazy(DefaultRules.minuteDefault);
        everyLazy$delegate = LazyKt.lazy(DefaultRules.secondDefault);
    }
}
