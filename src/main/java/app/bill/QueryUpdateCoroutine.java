/*
 * Coroutine body that runs with a string value. Each run reloads from page 1 with that string as
 * the title, taking page size, coin type and bill type from the current state.
 */
package app.bill;

import a6.j_2;

public final class QueryUpdateCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    /**
     * Set by create to the incoming argument, so each invocation's instance holds its own value.
     */
    public Object query;

    public QueryUpdateCoroutine(MainViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Unlike the scope-based coroutines here, it stores the incoming value, which invoke has
     * already cast to String.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        QueryUpdateCoroutine coroutine = new QueryUpdateCoroutine(viewModel, continuation);
        coroutine.query = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        QueryUpdateCoroutine coroutine = (QueryUpdateCoroutine) create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = T5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        String text = (String) query;
        // Flags 28 marks pageSize, coin type and bill type, so the 0 passed for pageSize is
        // replaced by the state's rowsPerPage value.
        MainViewModel.updateSettings(viewModel, text, 1, 0, null, null, 28);
        return T5.z_2.a;
    }
}
