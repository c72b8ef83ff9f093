/*
 * Coroutine body that restarts paging with a new page size. When a query is present, it calls
 * MainViewModel.updateSettings with page 1, the page size read from the given ImageQuality, and
 * coin type and bill type left to come from the current state. It never suspends and returns Unit
 * either way.
 */
package app.bill;

import a6.j_2;
import kotlinx.coroutines.CoroutineScope;
import app.mining2.ImageQuality;

public final class ApplyPeriodCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String query;
    public final ImageQuality quality;
    public final MainViewModel viewModel;

    public ApplyPeriodCoroutine(String query, ImageQuality quality, MainViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.quality = quality;
        this.viewModel = viewModel;
    }

    /**
     * Builds a fresh instance that carries the same query, quality and view model. The scope value
     * passed in is not kept.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ImageQuality quality = this.quality;
        MainViewModel viewModel = this.viewModel;
        return new ApplyPeriodCoroutine(query, quality, viewModel, continuation);
    }

    /**
     * Casts the value to CoroutineScope, builds a new instance and runs its body at once. It
     * returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        ApplyPeriodCoroutine coroutine = (ApplyPeriodCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = T5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        kotlin.Unit title = T5.z_2.a;
        String query = this.query;
        // A null query skips the reload entirely, and the method still returns Unit.
        if (query != null) {
            int pageSize = this.quality.value;

            // Flags 24 is 8 + 16, so only coin type and bill type are read from the state; page 1
            // and pageSize are used as passed. For example, a quality whose value is 50 asks for
            // page 1 with a pageSize of 50.
            MainViewModel.updateSettings(this.viewModel, query, 1, pageSize, null, null, 24);
            title = T5.z_2.a;
        }
        return title;
    }
}
