package app.bill;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import app.data.BillLocalSource;
import app.data.BillRepository;
import app.listing.IdleState;
import app.mining2.DateRange;
import app.mining2.ImageQuality;

import U5.t_2;

import s6.F_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import v6.N_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainViewModel extends b0_2 {

    public final BillRepository repository;
    public final BillLocalSource localSource;
    public final MutableStateFlow state;
    public final MutableSharedFlow events;
    public final MutableStateFlow listState;

    public MainViewModel(BillRepository repository, BillLocalSource localSource) {
        this.repository = repository;
        this.localSource = localSource;

        this.state = N_2.b(new BillTableUiState(
                true,
                CoinType.BTC,
                ResultItem.ALL,
                t_2.a,
                1,
                1,
                ImageQuality.TWENTY_FIVE,
                new DateRange(null, null)
        ));

        this.events = N_2.a(1, 0, null, 6);

        this.listState = N_2.b(IdleState.INSTANCE);


        F_2.B(V_2.h(this), null, null, new ObserveStateJob(this, null), 3);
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
        if ((flags & 2) != 0) {

            page = ((BillTableUiState) viewModel.state.getValue()).currentPage;
        }
        if ((flags & 4) != 0) {
            pageSize = ((BillTableUiState) viewModel.state.getValue()).rowsPerPage.value;
        }
        if ((flags & 8) != 0) {
            coinType = ((BillTableUiState) viewModel.state.getValue()).coinTypeSortOption;
        }
        if ((flags & 0x10) != 0) {
            billType = ((BillTableUiState) viewModel.state.getValue()).billType;
        }


        F_2.B(V_2.h(viewModel), null, null, new LoadPageJob(viewModel, title, page, pageSize, coinType, billType, null), 3);
    }


    public final void fetchItem(String title) {
        if (title == null) {
            return;
        }


        F_2.B(V_2.h(this), null, null, new ReloadCoroutine(this, title, null), 3);
    }


}
