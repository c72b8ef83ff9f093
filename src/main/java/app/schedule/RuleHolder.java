/*
 * Holds a rule computed lazily from DefaultRules.holderRule, and one CombinedRule built when the
 * class loads from an all-null RuleSpec and an empty IncompleteLocalTime.
 */
package app.schedule;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlinx.datetime.format.IncompleteLocalTime;

public abstract class RuleHolder {
    public static final CombinedRule defaultRule;

    public static final Lazy holderRule$delegate;

    static {
        holderRule$delegate = LazyKt.lazy(DefaultRules.holderRule);
        defaultRule = new CombinedRule(new RuleSpec(null, null, null, null), new IncompleteLocalTime());
    }

}
