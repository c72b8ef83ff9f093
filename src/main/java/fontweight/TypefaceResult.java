package fontweight;

import android.graphics.Typeface;

import androidx.compose.runtime.MutableState;

public final class TypefaceResult implements MutableState {
    public final Object typeface;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        // This is always true, so FontLoader's eviction path for non-cacheable results never
        // applies to these.
        this.cacheable = true;
    }

    
    @Override
    public Object getValue() {
        return this.typeface;
    }
}
