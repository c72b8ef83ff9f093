package app.store;

import analytics.Analytics;

import app.bill.CoinType;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.StoreApi;
import data.StoreCache;

import flows.FlowFactories;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import states.IdleState;

import tasks.ClientRefreshLock;

public final class StoreViewModel extends ViewModel {
    public final StoreApi api;
    public final StoreCache cache;
    public final Analytics prefs;
    public final MutableStateFlow state;
    public final MutableSharedFlow events;
    public final MutableStateFlow price;

    public StoreViewModel(StoreApi api, StoreCache cache, Analytics analytics) {
        this.api = api;
        this.cache = cache;
        this.prefs = analytics;
        CoinType coinType = CoinType.BTC;
        TableUiState outgoingTable = new TableUiState();
        TableUiState incomingTable = new TableUiState();
        this.state = FlowFactories.stateFlow(new TransferTablesUiState(TransferDirection.Outgoing, outgoingTable, incomingTable));
        this.events = FlowFactories.sharedFlow(1, 0, null, 6);
        this.price = FlowFactories.stateFlow(IdleState.INSTANCE);
        ClientRefreshLock.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectTransferFlow(this, null), 3);
    }

    public static void loadIncoming(StoreViewModel store, String key, int page, int rowsPerPage, CoinType coinType, int mask) {
        if ((mask & 2) != 0) {
            page = ((TransferTablesUiState) store.state.getValue()).incoming.currentPage;
        }
        if ((mask & 4) != 0) {
            rowsPerPage = ((TransferTablesUiState) store.state.getValue()).incoming.rowsPerPage.value;
        }
        if ((mask & 8) != 0) {
            coinType = ((TransferTablesUiState) store.state.getValue()).incoming.coinTypeSortOption;
        }
        ClientRefreshLock.launch(ViewModelKt.getViewModelScope(store), null, null, new LoadTransferPage(store, key, page, rowsPerPage, coinType, null), 3);
    }

    public static void loadOutgoing(StoreViewModel store, String key, int page, int rowsPerPage, CoinType coinType, int mask) {
        store.getClass();
        if ((mask & 2) != 0) {
            page = ((TransferTablesUiState) store.state.getValue()).outgoing.currentPage;
        }
        if ((mask & 4) != 0) {
            rowsPerPage = ((TransferTablesUiState) store.state.getValue()).outgoing.rowsPerPage.value;
        }
        if ((mask & 8) != 0) {
            coinType = ((TransferTablesUiState) store.state.getValue()).outgoing.coinTypeSortOption;
        }
        ClientRefreshLock.launch(ViewModelKt.getViewModelScope(store), null, null, new LoadOutgoingTransferPage(store, key, page, rowsPerPage, coinType, null), 3);
    }
}
