/*
 * Coroutine body that clears the date filter. It swaps the state for a copy whose date range has
 * both ends null and leaves every other field as it was. It starts no page load and returns Unit
 * once the swap succeeds.
 */
package app.bill;

import a6.j_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.mining2.DateRange;

public final class ResetStateCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public ResetStateCoroutine(MainViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope value is dropped; only the view model is carried over.
        return new ResetStateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = T5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MutableStateFlow state;
        Object current;
        BillTableUiState uiState;
        // Compare-and-set loop: retry until the state is replaced without a concurrent change
        do {
            // The flow and its value are read again on each pass, so a retry copies the newest
            // state.
            state = viewModel.state;
            current = state.getValue();
            uiState = (BillTableUiState) current;
        } while (!state.compareAndSet(current, uiState.copy(uiState.isLoading(), uiState.getCoinTypeSortOption(), uiState.getBillType(), uiState.getItems(), uiState.getCurrentPage(), uiState.getTotalPages(), uiState.getRowsPerPage(), new DateRange(null, null))));
        return T5.z_2.a;
    }
}
