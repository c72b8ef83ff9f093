/*
 * Holds a rule computed lazily from DefaultRules.rangeRule on first access, and one empty
 * IncompleteLocalTime created when the class loads.
 */
package app.schedule;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlinx.datetime.format.IncompleteLocalTime;

public abstract class RangeRules {

    public static final Lazy rangeRule$delegate;
    public static final IncompleteLocalTime defaultOptions;

    static {
        rangeRule$delegate = LazyKt.lazy(DefaultRules.rangeRule);
        defaultOptions = new IncompleteLocalTime();
    }

}
