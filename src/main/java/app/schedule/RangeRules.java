package app.schedule;

import kotlin.Lazy;

import kotlin.LazyKt;

public abstract class RangeRules {

    public static final Lazy rangeRule$delegate;
    public static final RuleOptions defaultOptions;

    static {
        rangeRule$delegate = LazyKt.lazy(DefaultRules.rangeRule);
        defaultOptions = new RuleOptions();
    }

}
