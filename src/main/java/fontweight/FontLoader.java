/*
 * Turns font requests into typefaces. The interceptor first adjusts the requested weight, and the
 * request is then built from the adjusted weight. Results are looked up in the shared FontCache
 * under its lock. On a miss, the typeface is created outside the lock by the provider's factory
 * and stored only if no entry was added meanwhile.
 */
package fontweight;

import app.fenletec.TypefaceProvider;
import app.dispatch.LambdaDispatcher;
import app.io.ChannelErrorHandler;
import app.ui2.EdgeToEdgeImpl;
import app.util3.LruCache;

import coroutines.EmptyContext;

import dispatchers.CoroutineDispatcher;

import entries.LinkedEntryMap;

import resources.ResourceSource;

import scopes.ClientRefreshLock;
import scopes.CoroutineErrorHandler;

import state.SavedStateRegistry;

import sync.LockObject;

import text.paint.Defaults;

public final class FontLoader implements TypefaceResolver {
    /**
     * Set from the static FontCache.cache, so every FontLoader shares one cache and one lock.
     */
    public final SavedStateRegistry cache;
    public final FontScope loader;
    public final FontResolveInterceptor interceptor;
    public final TypefaceProvider provider;
    public final ResourceSource resolver;

    public FontLoader(ResourceSource fontLoader, AndroidFontResolveInterceptor interceptor) {
        SavedStateRegistry resolver;
        resolver = FontCache.cache;
        SavedStateRegistry cacheCopy = FontCache.cache;
        EmptyContext context = EmptyContext.INSTANCE;
        FontScope fontScope = new FontScope();
        CoroutineDispatcher dispatcher = Defaults.INSTANCE;
        ChannelErrorHandler launcher = FontScope.scope;
        launcher.getClass();
        ClientRefreshLock.createScope(EdgeToEdgeImpl.plusContext(launcher, dispatcher).plus(context).plus(new CoroutineErrorHandler(null)));
        TypefaceProvider provider = new TypefaceProvider(26);
        this.resolver = fontLoader;
        this.interceptor = interceptor;
        this.cache = resolver;
        this.loader = fontScope;
        this.provider = provider;
        new LambdaDispatcher(this, 22);
    }

    /**
     * The cache key holds the adjusted weight. For example, with an adjustment of 300, requests
     * for 400 and for 700 map to the same key and share one entry.
     */
    public final TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontResolveInterceptor interceptor;
        ResourceSource resolver;
        interceptor = this.interceptor;
        // getClass works as a null check on the interceptor, and later on the resolver, before
        // either is used.
        interceptor.getClass();
        FontWeight adjustedWeight = interceptor.intercept(fontWeight);
        resolver = this.resolver;
        resolver.getClass();
        return loadTypeface(new TypefaceRequest(fontFamily, adjustedWeight, fontStyle, fontSynthesis, null));
    }

    public final TypefaceResult loadTypeface(TypefaceRequest typefaceRequest) {
        TypefaceResult typefaceResult;
        // A cacheable hit is returned without loading.
        synchronized ((LockObject) cache.lock) {
            TypefaceResult typefaceResult2 = (TypefaceResult) ((LruCache) cache.impl).get(typefaceRequest);
            if (typefaceResult2 != null) {
                if (typefaceResult2.cacheable) {
                    return typefaceResult2;
                }
                // An entry that is not cacheable is removed under the LruCache's own lock. size is
                // decremented only when the map really held the key, so it stays equal to the
                // number of entries.
                LruCache lruCache = (LruCache) cache.impl;
                Object remove;
                synchronized (lruCache.lock) {
                    LinkedEntryMap map = lruCache.map;
                    map.getClass();
                    remove = map.entries.remove(typefaceRequest);
                    if (remove != null) {
                        lruCache.size--;
                    }
                }
                TypefaceResult removed = (TypefaceResult) remove;
            }
        }

        // Loading runs outside the cache lock, so a slow load does not block other lookups. Two
        // threads may therefore load the same request at the same time.
        try {
            this.loader.getClass();
            TypefaceProvider provider = this.provider;
            provider.getClass();
            FontFamily fontFamily = typefaceRequest.fontFamily;
            // A null family is treated the same as DefaultFontFamily.
            boolean isDefault = fontFamily == null ? true : fontFamily instanceof DefaultFontFamily;
            TypefaceFactory platformTypefaceFactory = (TypefaceFactory) provider.factory;
            int i = typefaceRequest.fontStyle;
            FontWeight fontWeight = typefaceRequest.fontWeight;
            if (isDefault) {
                typefaceResult = new TypefaceResult(platformTypefaceFactory.createFromWeight(fontWeight, i));
            } else if (fontFamily instanceof SansSerifFontFamily) {
                typefaceResult = new TypefaceResult(platformTypefaceFactory.createFromFamily((SansSerifFontFamily) fontFamily, fontWeight, i));
            } else {
                // Families other than default and sans-serif get no result, which the next check
                // turns into an exception.
                typefaceResult = null;
            }
            if (typefaceResult == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the null-result case above, reaches the caller as a new
            // IllegalStateException with the original exception as its cause.
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized ((LockObject) cache.lock) {
            // The first stored entry wins. A later loader keeps its entry out of the cache but
            // still returns its own result.
            if (((LruCache) cache.impl).get(typefaceRequest) == null && typefaceResult.cacheable) {
                ((LruCache) cache.impl).put(typefaceRequest, typefaceResult);
            }
        }
        return typefaceResult;
    }
}
