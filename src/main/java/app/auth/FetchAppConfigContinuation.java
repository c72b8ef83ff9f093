/*
 * Resumes FetchAppConfigUseCase.invoke as a coroutine continuation. It keeps the value it was
 * resumed with and a state label, then calls invoke again with itself as the sole argument and
 * returns whatever that call gives back.
 */
package app.auth;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchAppConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FetchAppConfigUseCase useCase;

    public FetchAppConfigContinuation(FetchAppConfigUseCase fetchAppConfigUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = fetchAppConfigUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as being resumed
        this.label |= 0x80000000;
        // Both branches below return the same value, so a suspension marker and a finished result
        // reach the caller alike.
        Object a2 = this.useCase.invoke(this);
        if (a2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a2;
        }
        return a2;
    }
}
