/*
 * Font weight interceptor that shifts every requested weight by a fixed adjustment. Equality and
 * hashing depend only on that adjustment.
 */
package fontweight;

import app.ui.screens.ScreenComposablesKt;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public FontWeight intercept(FontWeight fontWeight) {
        int i = this.fontWeightAdjustment;
        // 0 means no change. Integer.MAX_VALUE is the value Android's Configuration uses when no
        // adjustment is set. In both cases the original FontWeight object is returned, not a copy.
        if (i == 0 || i == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // The bounds 1 and 1000 are applied to the sum. Example: weight 400 with an adjustment of
        // 300 gives 700 before bounding.
        return new FontWeight(ScreenComposablesKt.coerceInInt(fontWeight.weight + i, 1, 1000));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) other).fontWeightAdjustment;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public String toString() {
        return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(this.fontWeightAdjustment).append(')').toString();
    }
}
