/*
 * Coroutine body that reloads a chosen page. If the query is non-null, it calls updateSettings
 * with that page and lets page size, coin type and bill type come from the current state. A null
 * query leaves everything untouched. It never suspends and returns Unit.
 */
package app.bill;

import a6.j_2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String query;
    public final MainViewModel viewModel;
    public final int page;

    public RefreshCoroutine(String query, MainViewModel viewModel, int page, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = viewModel;
        this.page = page;
    }

    /**
     * Copies query, view model and page into a new instance; the scope value is ignored.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MainViewModel viewModel = this.viewModel;
        int page = this.page;
        return new RefreshCoroutine(query, viewModel, page, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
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
        if (query != null) {
            // Unlike ReloadCoroutine, the page is kept. For example, page 3 with flags 28 loads
            // page 3, because bit 2 is clear, while the page size still comes from the state.
            MainViewModel.updateSettings(viewModel, query, page, 0, null, null, 28);
            title = T5.z_2.a;
        }
        return title;
    }
}
