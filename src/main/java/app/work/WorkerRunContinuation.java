/*
 * Saved frame for the static k_2.a, holding no owner reference. Resuming stores the result, flags
 * label's sign bit and calls k_2.a(null, null, this).
 */
package app.work;

import M2.k_2;

public final class WorkerRunContinuation extends a6.c_2 {
    public Object state;
    public int label;

    public WorkerRunContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return k_2.a(null, null, this);
    }
}
