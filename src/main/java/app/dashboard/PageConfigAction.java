/*
 * Applies a new ImageQuality as the rows-per-page setting. It jumps back to page 1, fetches that
 * page's slice and recomputes the page count for the current show-hidden mode. The new state is
 * published through the same compare-and-set loop as the other actions.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import a6.SuspendLambda;
import app.mining2.ImageQuality;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import x0.ResultUtils;

import java.util.ArrayList;

public final class PageConfigAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel this$0;
    public final ImageQuality pageConfig;

    public PageConfigAction(SearchViewModel searchViewModel, ImageQuality imageQuality, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
        this.pageConfig = imageQuality;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageConfigAction(this.this$0, this.pageConfig, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PageConfigAction action = (PageConfigAction) create((CoroutineScope) obj, (Continuation) obj2);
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
        ImageQuality config;
        int total;
        ArrayList pageItems;
        // The loop retries until the flow still holds the state it read, so a concurrent change is
        // never lost.
        do {
            prevState = stateFlow.getValue();
            currentState = (SubAccountsUiState) prevState;
            config = this.pageConfig;
            // config.value is used as rows per page both for the slice and for the count.
            int itemsPerPage = config.value;
            total = 1;
            // Always fetches page 1, because the old page number may not exist under a new page
            // size.
            pageItems = SearchViewModel.getPage$default(viewModel, itemsPerPage, 1, null, 9);
            // The count follows the stored show-hidden flag. With it set, all items count.
            // Otherwise only accounts whose isHidden is false count.
            int size = currentState.getShowHidden() ? viewModel.items.size() : (int) viewModel.items.stream().filter(item -> !item.isHidden).count();
            int pageSize = config.value;
            // For example, 25 counted items with a page size of 10 give ceil(2.5) = 3 pages. A
            // size of 0 or less leaves total at 1, which avoids dividing by zero.
            if (pageSize > 0) {
                total = (int) Math.ceil((double) size / pageSize);
            }
        } while (!stateFlow.compareAndSet(prevState, SubAccountsUiState.copy$default(currentState, false, pageItems, 1, total, config, null, null, 97)));

        return Unit.INSTANCE;
    }
}
