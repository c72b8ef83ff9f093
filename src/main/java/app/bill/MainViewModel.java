/*
 * View model that holds the bill table's UI state, a shared flow of string events and a list
 * state, and turns settings changes into page loads. The constructor seeds all three flows, then
 * starts an ObserveStateJob in the view-model scope. updateSettings fills any argument its flags
 * mark from the current state and then launches a LoadPageJob. fetchItem reaches the same path
 * through a ReloadCoroutine, which always restarts at page 1. The coroutine classes of this
 * package read and replace state through this object.
 */
package app.bill;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.data.BillLocalSource;
import app.data.BillRepository;
import app.connection.IdleState;
import app.connection.ConnectionStateValue;
import app.mining2.DateRange;
import app.mining2.ImageQuality;

import U5.t_2;

import s6.F_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import v6.N_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainViewModel extends ViewModel {

    public final BillRepository repository;
    public final BillLocalSource localSource;
    /**
     * Replaced only as a whole: the date-range coroutines swap in a copied BillTableUiState
     * through compareAndSet.
     */
    public final MutableStateFlow<BillTableUiState> state;
    public final MutableSharedFlow<String> events;
    public final MutableStateFlow<ConnectionStateValue> listState;

    public MainViewModel(BillRepository repository, BillLocalSource localSource) {
        this.repository = repository;
        this.localSource = localSource;

        // Initial state is loading, BTC, all bill types and t_2.a as the items. It starts on page
        // 1 of 1, with TWENTY_FIVE rows per page and a date range whose ends are both null.
        this.state = (MutableStateFlow) N_2.b(new BillTableUiState(
                true,
                CoinType.BTC,
                ResultItem.ALL,
                t_2.a,
                1,
                1,
                ImageQuality.TWENTY_FIVE,
                new DateRange(null, null)
        ));

        this.events = (MutableSharedFlow) N_2.a(1, 0, null, 6);

        // The list state starts at IdleState.INSTANCE.
        this.listState = (MutableStateFlow) N_2.b(IdleState.INSTANCE);


        // This is placed after all three flows are assigned, so the ObserveStateJob that is handed
        // this object never finds them null.
        F_2.B(ViewModelKt.getViewModelScope(this), null, null, new ObserveStateJob(this), 3);
    }


    // Each set bit of flags takes the matching argument from the current state instead
    public static void updateSettings(
            MainViewModel viewModel,
            String title,
            int page,
            int pageSize,
            CoinType coinType,
            ResultItem billType,
            int flags
    ) {
        // Example: flags 28 is 4 + 8 + 16, so pageSize, coin type and bill type come from the
        // state while title and page stay as passed. Only bit 2 can replace page, and no bit
        // covers title.
        if ((flags & 2) != 0) {

            page = ((BillTableUiState) viewModel.state.getValue()).getCurrentPage();
        }
        if ((flags & 4) != 0) {
            // rowsPerPage is an ImageQuality, and its value field becomes pageSize.
            pageSize = ((BillTableUiState) viewModel.state.getValue()).getRowsPerPage().value;
        }
        if ((flags & 8) != 0) {
            coinType = ((BillTableUiState) viewModel.state.getValue()).getCoinTypeSortOption();
        }
        if ((flags & 0x10) != 0) {
            billType = ((BillTableUiState) viewModel.state.getValue()).getBillType();
        }


        // The job receives the resolved values. Each flagged read above calls state.getValue()
        // again rather than sharing one snapshot.
        F_2.B(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadPageJob(viewModel, title, page, pageSize, coinType, billType), 3);
    }


    public final void fetchItem(String title) {
        // A null title schedules nothing.
        if (title == null) {
            return;
        }


        // ReloadCoroutine later calls updateSettings with page 1 and flags 28, so page size, coin
        // type and bill type come from the state.
        F_2.B(ViewModelKt.getViewModelScope(this), null, null, new ReloadCoroutine(this, title, null), 3);
    }


}
