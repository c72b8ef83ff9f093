package app.io;

import io.ktor.utils.io.k_2;

import io.ktor.utils.io.z_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CloseHandler implements Function1 {
    // selects which operation is applied to both channels when a cause arrives
    public final int index;
    public final k_2 $primary;
    public final k_2 $secondary;

    public CloseHandler(k_2 primary, k_2 secondary, int index) {
        this.index = index;
        this.$primary = primary;
        this.$secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        final k_2 secondary = this.$secondary;
        Throwable th = (Throwable) obj;
        final k_2 primary = this.$primary;
        switch (index) {
            case 0:
                if (th != null) {
                    primary.d(th);
                    secondary.d(th);
                }
                return Unit.INSTANCE;
            default:
                if (th != null) {
                    z_2.c(primary, th);
                    z_2.c(secondary, th);
                }
                return Unit.INSTANCE;
        }
    }
}
