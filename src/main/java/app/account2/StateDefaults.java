/*
 * Holds two shared ComposableContent constants, one built from LazyItemLambda.withDivider and one
 * from LazyItemLambda.spacerOnly.
 */
package app.account2;

import lambdas.ComposableContent;

public abstract class StateDefaults {
    public static final ComposableContent PRIMARY_CONFIG = new ComposableContent(-1063509157, LazyItemLambda.withDivider, false);
    public static final ComposableContent SECONDARY_CONFIG = new ComposableContent(2048246622, LazyItemLambda.spacerOnly, false);
}
