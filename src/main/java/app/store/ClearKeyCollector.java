/*
 * Coroutine body that rethrows a failed resume result; otherwise it calls copyText on the view
 * model's prefs with the captured key. It finishes in one step and returns Unit.
 */
package app.store;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.ResultUtils;

public final class ClearKeyCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoreViewModel store;
    public final String key;

    public ClearKeyCollector(StoreViewModel store, String key, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument; each run gets a fresh instance that holds the same store and
        // key.
        return new ClearKeyCollector(this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs it straight away with Unit as the resume result,
        // returning whatever invokeSuspend returns.
        return ((ClearKeyCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result throws here, before copyText is reached.
        ResultUtils.throwOnFailure(result);
        this.store.prefs.copyText(this.key);
        return Unit.INSTANCE;
    }
}
