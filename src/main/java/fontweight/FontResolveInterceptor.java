/*
 * Hook that may rewrite a font weight before lookup. The default returns the weight unchanged. The
 * static flag is set once, after PlatformResolveInterceptor.Companion is loaded.
 */
package fontweight;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public interface FontResolveInterceptor {
    public static final boolean initialized = computeInitialized();

    public static boolean computeInitialized() {
        PlatformResolveInterceptor.Companion marker = PlatformResolveInterceptor.Companion;
        return true;
    }


    default FontWeight intercept(FontWeight fontWeight) {
        return fontWeight;
    }
}
