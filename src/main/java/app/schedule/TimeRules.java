/*
 * Shared time-rule helpers. Two lazies from DefaultRules and an all-null RuleSpec are set up when
 * the class loads. One accessor returns the cached empty-spec value as a DateTimeFormat, and a
 * null check fails with a DateTimeFormatException.
 */
package app.schedule;

import kotlinx.datetime.DateTimeFormatException;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlinx.datetime.format.DateTimeFormat;

public abstract class TimeRules {

    public static final Lazy cachedEmptySpec$delegate;

    public static final Lazy defaultRule$delegate;

    public static final RuleSpec emptyRuleSpec;

    static {
        cachedEmptySpec$delegate = LazyKt.lazy(DefaultRules.cachedEmptySpec);
        defaultRule$delegate = LazyKt.lazy(DefaultRules.defaultRule);
        emptyRuleSpec = new RuleSpec(null, null, null, null);
    }

    /**
     * The first call computes the lazy value, and later calls return that same object.
     */
    public static final DateTimeFormat cachedEmptySpec() {
        return (DateTimeFormat) cachedEmptySpec$delegate.getValue();
    }

    /**
     * Returns without effect for any non-null value. For null with "hour", it throws a message
     * saying a hour can not be created because the field hour is missing.
     */
    public static final void requireField(Object obj, String str) {
        if (obj == null) {
            throw new DateTimeFormatException("Can not create a " + str + " from the given input: the field " + str + " is missing");
        }
    }

}
