/*
 * Callback that takes an optional Throwable cause and passes it to two byte channels at once:
 * index 0 cancels both channels, and any other index closes both with that cause. A null cause
 * leaves both channels untouched, and Unit is returned in every case.
 */
package app.io;

import io.ktor.utils.io.ByteChannel;

import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CloseHandler implements Function1 {
    // selects which operation is applied to both channels when a cause arrives
    public final int index;
    public final ByteChannel $primary;
    public final ByteChannel $secondary;

    public CloseHandler(ByteChannel primary, ByteChannel secondary, int index) {
        this.index = index;
        this.$primary = primary;
        this.$secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        final ByteChannel secondary = this.$secondary;
        Throwable th = (Throwable) obj;
        final ByteChannel primary = this.$primary;
        switch (index) {
            case 0:
                // The primary channel is cancelled before the secondary one, and both get the same
                // cause object.
                if (th != null) {
                    primary.cancel(th);
                    secondary.cancel(th);
                }
                return Unit.INSTANCE;
            default:
                // For example, index 1 with a cause closes the primary channel and then the
                // secondary one, each carrying that cause.
                if (th != null) {
                    ByteWriteChannelOperationsKt.close(primary, th);
                    ByteWriteChannelOperationsKt.close(secondary, th);
                }
                return Unit.INSTANCE;
        }
    }
}
