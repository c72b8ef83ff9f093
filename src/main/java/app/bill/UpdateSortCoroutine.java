/*
 * Coroutine body that changes only the lower date bound. It swaps the state for a copy whose range
 * takes the stored from and keeps the current to, with everything else unchanged. It starts no
 * reload and returns Unit after compareAndSet succeeds.
 */
package app.bill;

import a6.j_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.mining2.DateRange;
import kotlinx.datetime.LocalDate;

public final class UpdateSortCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final LocalDate from;

    public UpdateSortCoroutine(MainViewModel viewModel, LocalDate from, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.from = from;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UpdateSortCoroutine(viewModel, from, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UpdateSortCoroutine coroutine = (UpdateSortCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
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
            // The value is re-read each time round, so the kept upper bound is the one present
            // when the swap succeeds.
            state = viewModel.state;
            current = state.getValue();
            uiState = (BillTableUiState) current;
        } while (!state.compareAndSet(current, uiState.copy(uiState.isLoading(), uiState.getCoinTypeSortOption(), uiState.getBillType(), uiState.getItems(), uiState.getCurrentPage(), uiState.getTotalPages(), uiState.getRowsPerPage(), new DateRange(this.from, uiState.getDateRange().getTo()))));
        return T5.z_2.a;
    }
}
