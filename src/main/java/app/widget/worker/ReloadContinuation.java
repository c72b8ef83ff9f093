/*
 * Continuation tied to a SharedFlow. On resumption it restarts collection of that flow, passing
 * itself as the continuation.
 */
package app.widget.worker;

import continuations.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlow;

public final class ReloadContinuation extends Continuation {
    public int stateBits;
    public final SharedFlow owner;
    public Object result;

    public ReloadContinuation(SharedFlow reloadCollector, Continuation continuation) {
        super(continuation);
        this.owner = reloadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.stateBits |= Integer.MIN_VALUE;

        // The value returned by collect is not examined. COROUTINE_SUSPENDED is reported whatever
        // it is, so the caller keeps waiting until this continuation is resumed again.
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }


}
