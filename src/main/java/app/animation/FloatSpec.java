/*
 * Immutable pair of a Float value and a Compose AnimationState, both set once by the constructor.
 */
package app.animation;

import androidx.compose.animation.core.AnimationState;

public final class FloatSpec {

    public final Float spec;

    public final AnimationState layoutSpec;

    public FloatSpec(final Float size, final AnimationState layoutSpec) {
        this.spec = size;
        this.layoutSpec = layoutSpec;
    }
}
