/*
 * Handles a new query string for SearchViewModel. The string passed to invoke is stored on the
 * fresh instance by create. The body then resets the view model's search and stores the string as
 * the view model's query.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import a6.SuspendLambda;
import kotlin.jvm.functions.Function2;
import x0.ResultUtils;

public final class UpdateNameAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invoke casts its first argument to String first, so a non-String
     * argument fails there.
     */
    public Object query;
    public final SearchViewModel this$0;

    public UpdateNameAction(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateNameAction action = new UpdateNameAction(this.this$0, continuation);
        action.query = obj;
        return action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateNameAction action = (UpdateNameAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String newQuery = (String) this.query;
        SearchViewModel viewModel = this.this$0;
        // The reset runs before the assignment. Whatever resetSearch does to query, the new string
        // is what remains afterwards.
        SearchViewModel.resetSearch(viewModel);
        viewModel.query = newQuery;
        return Unit.INSTANCE;
    }
}
