/*
 * Runnable that sets the shared AtomicBoolean to true whenever it runs, whatever its kind;
 * CoroutineTask adds one as a future listener.
 */
package app.future;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sets the given flag when run.
 */
public final class FlagSetterRunnable implements Runnable {
    public final AtomicBoolean failed;
    public final int kind;

    public FlagSetterRunnable(AtomicBoolean failed, int kind) {
        this.kind = kind;
        this.failed = failed;
    }

    @Override
    public void run() {
        switch (kind) {
            default:failed.set(true); return;
        }
    }

}
