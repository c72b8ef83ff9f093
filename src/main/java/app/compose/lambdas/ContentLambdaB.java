/*
 * Records the arguments of a QueryEncoder.renderB call, including a Function1 provider, and
 * replays them when invoked with a Composer as the first argument; the second argument is not
 * read. The stored flags get bit 0 set before V.b_2.C, so 0 becomes 1, and z_2.a is returned.
 */
package app.compose.lambdas;

import T5.z_2;

import app.ui2.QueryEncoder;

/**
 * Calls {@link QueryEncoder#renderB} again with the captured arguments.
 */
public final class ContentLambdaB implements kotlin.jvm.functions.Function2 {

    public final long valueA;

    public final float scale;

    public final long valueB;

    public final float alpha;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 provider;

    public final d0.d_2 content;

    public final int changed;

    /**
     * Parameter order matches renderB's own: long, float, long, float, then the flag, provider and
     * content; keep the two in step when either changes.
     */
    public ContentLambdaB(
            long valueA,
            float scale,
            long valueB,
            float alpha,
            boolean enabled,
            kotlin.jvm.functions.Function1 provider,
            d0.d_2 content,
            int changed
    ) {
        super();
        this.valueA = valueA;
        this.scale = scale;
        this.valueB = valueB;
        this.alpha = alpha;
        this.enabled = enabled;
        this.provider = provider;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object argA, Object argB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argA;
        QueryEncoder.renderB(this.valueA, this.scale, this.valueB, this.alpha, this.enabled, this.provider, this.content, composer, V.b_2.C(this.changed | 1));
        return z_2.a;
    }
}
