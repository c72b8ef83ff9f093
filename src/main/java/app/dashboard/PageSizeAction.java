/*
 * Moves the view model to another page without changing rows per page or filtering. It fetches the
 * slice for the requested page and stores it together with the page number. The write goes through
 * a compare-and-set loop on the shared state flow.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import a6.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import x0.ResultUtils;

public final class PageSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel this$0;
    /**
     * The page number to show. It is taken as given, and no range check against the page count
     * happens here.
     */
    public final int page;

    public PageSizeAction(SearchViewModel searchViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
        this.page = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageSizeAction(this.this$0, this.page, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PageSizeAction action = (PageSizeAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SearchViewModel viewModel = this.this$0;
        MutableStateFlow stateFlow = viewModel.state;
        Object prevState;
        SubAccountsUiState currentState;
        int itemsPerPage;
        int page;
        // Rereads the state on every retry, so the rows-per-page value used always belongs to the
        // state being replaced.
        do {
            prevState = stateFlow.getValue();
            currentState = (SubAccountsUiState) prevState;
            itemsPerPage = currentState.getRowsPerPage().value;
            // For example, with 10 rows per page and page 3, the call is
            // getPage$default(viewModel, 10, 3, null, 9), and 3 is stored as the current page.
            page = this.page;
        } while (!stateFlow.compareAndSet(prevState, SubAccountsUiState.copy$default(currentState, false, SearchViewModel.getPage$default(viewModel, itemsPerPage, page, null, 9), page, 0, null, null, null, 121)));

        return Unit.INSTANCE;
    }
}
