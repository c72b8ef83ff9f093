/*
 * Records every argument of one QueryEncoder.renderA call so the call can be repeated later as a
 * two-argument function. invoke takes the Composer from its first argument and ignores the second.
 * It passes the stored values back in renderA's order, with the stored change flags given bit 0
 * and run through V.b_2.C, and returns z_2.a.
 */
package app.compose.lambdas;

import T5.z_2;

import app.ui2.QueryEncoder;

/**
 * Calls {@link QueryEncoder#renderA} again with the captured arguments.
 */
public final class ContentLambdaA implements kotlin.jvm.functions.Function2 {

    public final long valueA;

    public final long valueB;

    public final float scale;

    public final float alpha;

    public final boolean enabled;

    public final boolean active;

    public final kotlin.jvm.functions.Function0 callback;

    public final d0.d_2 content;

    /**
     * Change flags from the first call; invoke ORs in 1, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Stores every value without checks; a null callback or content is kept and reaches renderA as
     * it is.
     */
    public ContentLambdaA(
            long valueA,
            long valueB,
            float scale,
            float alpha,
            boolean enabled,
            boolean active,
            kotlin.jvm.functions.Function0 callback,
            d0.d_2 content,
            int changed
    ) {
        super();
        this.valueA = valueA;
        this.valueB = valueB;
        this.scale = scale;
        this.alpha = alpha;
        this.enabled = enabled;
        this.active = active;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object argA, Object argB) {
        // A first argument that isn't a Composer makes this cast throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argA;
        QueryEncoder.renderA(this.valueA, this.valueB, this.scale, this.alpha, this.enabled, this.active, this.callback, this.content, composer, V.b_2.C(this.changed | 1));
        return z_2.a;
    }
}
