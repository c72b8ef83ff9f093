/*
 * Padding values held in a Compose MutableState that starts as a z.b0_2 of four zeros. Each getter
 * reads the current state value and delegates to it, so readers see whatever padding object the
 * state holds at that moment.
 */
package app.ui4;

public final class MutablePaddingValues implements z.a0_2 {
    public final androidx.compose.runtime.MutableState paddingValues;

    public MutablePaddingValues() {
        float zero = 0;
        this.paddingValues = V.b_2.u(new z.b0_2(zero, zero, zero, zero));
    }

    @Override
    public final float a() {
        return ((z.a0_2) this.paddingValues.getValue()).a();
    }

    @Override
    public final float b(c1.m_2 direction) {
        return ((z.a0_2) this.paddingValues.getValue()).b(direction);
    }

    @Override
    public final float c() {
        return ((z.a0_2) this.paddingValues.getValue()).c();
    }

    @Override
    public final float d(c1.m_2 direction) {
        return ((z.a0_2) this.paddingValues.getValue()).d(direction);
    }
}
