/*
 * Coroutine body, started by MainViewModel.fetchItem, that reloads the table from page 1 for the
 * given title. It never suspends and returns Unit.
 */
package app.bill;

import a6.j_2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String title;

    public ReloadCoroutine(MainViewModel viewModel, String title, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
    }

    /**
     * Builds a new instance with the same view model and title; the scope is not kept.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReloadCoroutine(viewModel, title, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = T5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        // fetchItem starts this only with a non-null title. Flags 28 takes page size, coin type
        // and bill type from the state, and page is forced to 1.
        MainViewModel.updateSettings(viewModel, this.title, 1, 0, null, null, 28);
        return T5.z_2.a;
    }
}
