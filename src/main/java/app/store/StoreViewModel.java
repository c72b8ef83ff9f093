/*
 * View model that keeps the transfer tables' UI state in a MutableStateFlow, starting on the
 * Outgoing tab with two freshly built tables. It also holds a shared String event flow and a
 * connection-state flow that starts at IdleState. Construction launches a CollectTransferFlow job
 * in the view-model scope. The static loadIncoming and loadOutgoing launch page loads; for each
 * argument flagged in the mask, they take the value from the matching table's current state. The
 * collector classes in this package call them.
 */
package app.store;

import app.clipboard.CopyToClipboardUseCase;

import app.bill.CoinType;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transfers.usecase.GetTransferSummaryUseCase;
import app.transfers.usecase.GetTransfersUseCase;

import flows.FlowFactories;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.connection.IdleState;
import app.connection.ConnectionStateValue;

import tasks.ClientRefreshLock;

public final class StoreViewModel extends ViewModel {
    public final GetTransferSummaryUseCase api;
    public final GetTransfersUseCase cache;
    /**
     * Holds the CopyToClipboardUseCase passed in as analytics; ClearKeyCollector calls copyText on
     * it.
     */
    public final CopyToClipboardUseCase prefs;
    public final MutableStateFlow<TransferTablesUiState> state;
    public final MutableSharedFlow<String> events;
    public final MutableStateFlow<ConnectionStateValue> price;

    public StoreViewModel(GetTransferSummaryUseCase api, GetTransfersUseCase cache, CopyToClipboardUseCase analytics) {
        this.api = api;
        this.cache = cache;
        this.prefs = analytics;
        CoinType coinType = CoinType.BTC;
        TableUiState outgoingTable = new TableUiState();
        TableUiState incomingTable = new TableUiState();
        this.state = (MutableStateFlow) FlowFactories.stateFlow(new TransferTablesUiState(TransferTab.Outgoing, outgoingTable, incomingTable));
        this.events = (MutableSharedFlow) FlowFactories.sharedFlow(1, 0, null, 6);
        this.price = (MutableStateFlow) FlowFactories.stateFlow(IdleState.INSTANCE);
        // The collector job starts during construction, so it runs for as long as the view-model
        // scope lasts.
        ClientRefreshLock.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectTransferFlow(this), 3);
    }

    /**
     * Mask bits: 2 takes the page, 4 the rows per page and 8 the coin sort from the current
     * incoming table, each overriding the passed argument. Other bits change nothing. Example:
     * mask 12 keeps the given page and takes rows and sort from state.
     */
    public static void loadIncoming(StoreViewModel store, String key, int page, int rowsPerPage, CoinType coinType, int mask) {
        if ((mask & 2) != 0) {
            page = ((TransferTablesUiState) store.state.getValue()).getIncoming().getCurrentPage();
        }
        if ((mask & 4) != 0) {
            rowsPerPage = ((TransferTablesUiState) store.state.getValue()).getIncoming().getRowsPerPage().value;
        }
        if ((mask & 8) != 0) {
            coinType = ((TransferTablesUiState) store.state.getValue()).getIncoming().getCoinTypeSortOption();
        }
        // Hands the resolved arguments to a LoadTransferPage job launched in the view-model scope.
        ClientRefreshLock.launch(ViewModelKt.getViewModelScope(store), null, null, new LoadTransferPage(store, key, page, rowsPerPage, coinType), 3);
    }

    /**
     * Mirrors loadIncoming, but reads defaults from the outgoing table and launches
     * LoadOutgoingTransferPage.
     */
    public static void loadOutgoing(StoreViewModel store, String key, int page, int rowsPerPage, CoinType coinType, int mask) {
        // Forces a NullPointerException for a null store before any state is read.
        store.getClass();
        if ((mask & 2) != 0) {
            page = ((TransferTablesUiState) store.state.getValue()).getOutgoing().getCurrentPage();
        }
        if ((mask & 4) != 0) {
            rowsPerPage = ((TransferTablesUiState) store.state.getValue()).getOutgoing().getRowsPerPage().value;
        }
        if ((mask & 8) != 0) {
            coinType = ((TransferTablesUiState) store.state.getValue()).getOutgoing().getCoinTypeSortOption();
        }
        ClientRefreshLock.launch(ViewModelKt.getViewModelScope(store), null, null, new LoadOutgoingTransferPage(store, key, page, rowsPerPage, coinType), 3);
    }
}
