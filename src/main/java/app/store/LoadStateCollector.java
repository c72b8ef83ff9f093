/*
 * Coroutine body run with a String: create stores that value on a fresh instance, and
 * invokeSuspend loads outgoing transfers for it at page 1. Rows per page and coin sort come from
 * the current outgoing table.
 */
package app.store;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.ResultUtils;

public final class LoadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoreViewModel store;
    public Object value;

    public LoadStateCollector(StoreViewModel store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Unlike the other collectors, this one keeps the incoming value, so every run carries its
        // own key.
        LoadStateCollector collector = new LoadStateCollector(this.store, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object first, Object continuation) {
        // The first argument is cast to String, so any other type throws ClassCastException before
        // work starts.
        LoadStateCollector collector = (LoadStateCollector) create((String) first, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit itself, whatever invokeSuspend returns.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Mask 12 sets bits 4 and 8, so the passed 0 and null are replaced by the outgoing table's
        // current rows per page and coin sort, while page 1 is kept.
        StoreViewModel.loadOutgoing(this.store, (String) this.value, 1, 0, null, 12);
        return Unit.INSTANCE;
    }
}
