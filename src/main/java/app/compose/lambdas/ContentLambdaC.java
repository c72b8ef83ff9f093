/*
 * Captures a width, two longs, three flags, a Function1 provider and content for
 * QueryEncoder.renderC, and repeats that call on invoke. The first argument is used as the
 * Composer and the second is ignored. The stored change flags get bit 0 set, so 2 becomes 3, pass
 * through V.b_2.C, and z_2.a is returned.
 */
package app.compose.lambdas;

import T5.z_2;

import app.ui2.QueryEncoder;

/**
 * Calls {@link QueryEncoder#renderC} again with the captured arguments.
 */
public final class ContentLambdaC implements kotlin.jvm.functions.Function2 {

    public final float width;

    public final long valueA;

    public final long valueB;

    public final boolean enabled;

    public final boolean visible;

    public final boolean active;

    public final kotlin.jvm.functions.Function1 provider;

    public final d0.d_2 content;

    public final int changed;

    /**
     * Stores each argument as given, with no check on width and none for a null provider or
     * content.
     */
    public ContentLambdaC(
            float width,
            long valueA,
            long valueB,
            boolean enabled,
            boolean visible,
            boolean active,
            kotlin.jvm.functions.Function1 provider,
            d0.d_2 content,
            int changed
    ) {
        super();
        this.width = width;
        this.valueA = valueA;
        this.valueB = valueB;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.provider = provider;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object argA, Object argB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argA;
        // The three booleans go out in stored order: enabled, visible, active. Since they share
        // one type, swapping them silently changes which flag renderC sees.
        QueryEncoder.renderC(this.width, this.valueA, this.valueB, this.enabled, this.visible, this.active, this.provider, this.content, composer, V.b_2.C(this.changed | 1));
        return z_2.a;
    }
}
