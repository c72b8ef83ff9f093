package app.schedule;

import formats.FormatException;

import kotlin.Lazy;

import kotlin.LazyKt;

public abstract class TimeRules {

    public static final Lazy cachedEmptySpec$delegate;

    public static final Lazy defaultRule$delegate;

    public static final RuleSpec emptyRuleSpec;

    static {
        cachedEmptySpec$delegate = LazyKt.lazy(DefaultRules.cachedEmptySpec);
        defaultRule$delegate = LazyKt.lazy(DefaultRules.defaultRule);
        emptyRuleSpec = new RuleSpec(null, null, null, null);
    }

    public static final TimeRule cachedEmptySpec() {
        return (TimeRule) cachedEmptySpec$delegate.getValue();
    }

    public static final void requireField(Object obj, String str) {
        if (obj == null) {
            throw new FormatException("Can not create a " + str + " from the given input: the field " + str + " is missing");
        }
    }

}
