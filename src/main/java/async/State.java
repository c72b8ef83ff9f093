package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** BuildersKt: {@code getOrCreateErrorOffsets} is launch with the default-argument mask (1 = context, 2 = start). */
public final class State {
    private State() {
    }

    public static Job getOrCreateErrorOffsets(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return s6.F_2.B(scope, context, start, block, mask);
    }
}
