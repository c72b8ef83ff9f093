/*
 * Coroutine body that reloads page 1 of incoming transfers for the captured key, using the
 * settings' value as rows per page. It returns without loading when the key is null.
 */
package app.store;

import app.mining2.ImageQuality;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.ResultUtils;

public final class UpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String key;
    public final ImageQuality settings;
    public final StoreViewModel store;

    public UpdateCollector(String key, ImageQuality settings, StoreViewModel store, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.settings = settings;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument; each run reuses the same key, settings and store.
        return new UpdateCollector(this.key, this.settings, this.store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
        int quality = this.settings.value;
        // Mask 8 replaces only the coin sort with the incoming table's current one; page 1 and the
        // settings value are kept. Example: a value of 25 loads page 1 with 25 rows.
        StoreViewModel.loadIncoming(this.store, key, 1, quality, null, 8);
        return unit;
    }
}
