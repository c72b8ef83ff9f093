package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** BuildersKt: {@code launch} with the default-argument mask (1 = context, 2 = start). */
public final class ClientRefreshLock {
    private ClientRefreshLock() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return s6.F_2.B(scope, context, start, block, mask);
    }
}
