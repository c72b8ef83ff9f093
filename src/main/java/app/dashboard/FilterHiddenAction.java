/*
 * A one-shot coroutine body that applies the show-hidden flag to the view model's state. It sorts
 * the view model's items, removes hidden accounts unless they are to be shown, and recomputes the
 * current page slice and the page count. The result is written into the shared state flow
 * atomically. RefreshAction launches it.
 */
package app.dashboard;

import kotlin.Unit;
import U5.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import a6.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import x0.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Account;

public final class FilterHiddenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel this$0;
    /**
     * When true, hidden accounts stay in the list. When false, they are filtered out.
     */
    public final boolean val$showHidden;

    public FilterHiddenAction(SearchViewModel searchViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
        this.val$showHidden = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterHiddenAction(this.this$0, this.val$showHidden, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it straight away. The
        // body never returns the suspended marker, so the returned Unit is final.
        FilterHiddenAction action = (FilterHiddenAction) create((CoroutineScope) obj, (Continuation) obj2);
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
        List sortedItems;
        boolean allowUnsent;
        // Compare-and-set loop: the new state is derived from the value just read. If another
        // writer replaced the state meanwhile, the loop rereads it and recomputes, so a concurrent
        // update is never overwritten by a stale copy.
        do {
            prevState = stateFlow.getValue();
            currentState = (SubAccountsUiState) prevState;
            // The page count is the ceiling of the filtered size divided by rows per page. For
            // example, 23 visible items at 10 per page give 3 pages. A non-positive rows-per-page
            // gives 1, which also avoids dividing by zero.
            itemsPerPage = currentState.getRowsPerPage().value;
            // Sorting happens on every retry, using OrderComparator(1) on accountName. The view
            // model's items list is passed in, not edited, and the sorted result is kept
            // separately.
            sortedItems = l_2.z0(viewModel.items, new OrderComparator(1));
            allowUnsent = this.val$showHidden;
            // Filtering uses the new flag, not the flag stored in the current state, so the slice
            // and the count match what is being set.
            if (!allowUnsent) {
                ArrayList filteredItems = new ArrayList();
                Iterator iterator = sortedItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((Account) item).isHidden) {
                        filteredItems.add(item);
                    }
                }
                sortedItems = filteredItems;
            }
        } while (!stateFlow.compareAndSet(prevState, SubAccountsUiState.copy$default(currentState, allowUnsent, SearchViewModel.getPage$default(viewModel, itemsPerPage, currentState.getCurrentPage(), sortedItems, 1), 0, itemsPerPage > 0 ? (int) Math.ceil((double) sortedItems.size() / itemsPerPage) : 1, null, null, null, 116)));

        return Unit.INSTANCE;
    }
}
