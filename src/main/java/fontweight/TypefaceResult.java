/*
 * Wraps a loaded typeface as Compose State. Its only constructor marks it cacheable, so FontLoader
 * may store it.
 */
package fontweight;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceResult implements State {
    public final Object typeface;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.cacheable = true;
    }

    
    @Override
    public Object getValue() {
        return this.typeface;
    }
}
