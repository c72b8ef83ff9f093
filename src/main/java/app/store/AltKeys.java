/*
 * Holds one shared ComposableContent built from a fixed key, SpacerItem.spacer16 and false.
 */
package app.store;

import lambdas.ComposableContent;

public abstract class AltKeys {

    public static final ComposableContent ALT_KEY = new ComposableContent(-1885138013, SpacerItem.spacer16, false);
}
