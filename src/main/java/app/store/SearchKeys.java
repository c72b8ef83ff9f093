/*
 * Holds one shared ComposableContent built from a fixed key, SpacerItem.spacer8 and false.
 */
package app.store;

import lambdas.ComposableContent;

public abstract class SearchKeys {

    public static final ComposableContent DEFAULT_KEY = new ComposableContent(-700991232, SpacerItem.spacer8, false);
}
