/*
 * Coroutine lambda holding a CipherFactory. invoke builds a fresh instance through create, bound
 * to the given continuation, and runs its body once with Unit. The body finishes in a single step
 * and returns Unit, never the suspension marker.
 */
package app.ui.calendar;

import app.widget.CipherFactory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import loading.LoadMode;

import result.ResultUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

public final class SuspendedLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {


    public final CipherFactory cipherFactory;

    public SuspendedLoadLambda(CipherFactory cipherFactory, Continuation continuation) {
        super(2, continuation);
        this.cipherFactory = cipherFactory;
    }

    @Override
    public final Object invoke(Object eventSink, Object continuation) {
        return ((SuspendedLoadLambda) create((CoroutineScope) eventSink, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before anything else runs.
        ResultUtils.throwOnFailure(result);
        LoadMode[] modes = LoadMode.$VALUES;
        // Throws NullPointerException if the factory is null.
        this.cipherFactory.getClass();
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies the factory into a new instance, so separate runs never share
        // continuation state.
        return new SuspendedLoadLambda(this.cipherFactory, continuation);
    }
}
