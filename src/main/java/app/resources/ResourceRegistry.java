/*
 * Exposes one shared LazyHolder and a static composition local whose default, from
 * DefaultValueProvider kind 2, is that same holder.
 */
package app.resources;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ResourceRegistry {

    public static final LazyHolder holder = new LazyHolder();

    /**
     * Composition local whose default value is {@link #holder}.
     */
    public static final ProvidableCompositionLocal defaultValue = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(2));
}
