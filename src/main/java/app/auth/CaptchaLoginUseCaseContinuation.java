/*
 * Resumes CaptchaLoginUseCase.invoke as a coroutine continuation. It keeps the value it was
 * resumed with and a state label, then calls invoke again with itself as the continuation and
 * returns whatever that call gives back.
 */
package app.auth;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CaptchaLoginUseCaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaptchaLoginUseCase useCase;

    public CaptchaLoginUseCaseContinuation(CaptchaLoginUseCase captchaLoginUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = captchaLoginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as being resumed
        this.label |= 0x80000000;
        // The four ordinary arguments are passed as null, and this object goes last as the
        // continuation.
        Object a2 = this.useCase.invoke(null, null, null, null, this);
        // Both branches return the same value, so a suspension marker and a finished result reach
        // the caller alike.
        if (a2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a2;
        }
        return a2;
    }
}
