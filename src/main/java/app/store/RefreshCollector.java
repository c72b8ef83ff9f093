/*
 * Coroutine body that reloads outgoing transfers for the captured key, using the captured period
 * as the page number. It does nothing when the key is null. It finishes in one step, after
 * rethrowing a failed resume result.
 */
package app.store;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.ResultUtils;

public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String key;
    public final StoreViewModel store;
    public final int period;

    public RefreshCollector(String key, StoreViewModel store, int period, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.store = store;
        this.period = period;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument and copies the three captured values into a fresh instance.
        return new RefreshCollector(this.key, this.store, this.period, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        if (key == null) {
            return unit;
        }
        // Mask 12 replaces only rows per page and coin sort with the outgoing table's current
        // values; period is kept as the page. Example: period 3 with 20 rows in state loads page 3
        // at 20 rows.
        StoreViewModel.loadOutgoing(this.store, key, this.period, 0, null, 12);
        return unit;
    }
}
