package app.store

import app.bill.CoinType
import app.bill.BillTypeParser
import app.mining2.ImageQuality
import app.screenstate.ErrorState
import app.util.formatTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads one page of outgoing transfers. */
class LoadOutgoingTransferPage(
    private val store: StoreViewModel,
    private val key: String,
    private val page: Int,
    private val rowsPerPage: Int,
    private val coinType: CoinType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.state.update { it.copy(outgoing = it.outgoing.copy(isLoading = true)) }
        runCatching { store.api.loadPage(key, page, coinType, rowsPerPage) }
            .onSuccess { response ->
                val items = response.data.map {
                    TransferItemUiState(
                        time = formatTimestamp(it.date),
                        coinType = it.coin,
                        billLabel = BillTypeParser.fromServerResponse(it.type),
                        coinAmount = it.profit,
                        commission = it.commission,
                        address = it.address ?: "",
                        txid = it.txid,
                        status = AccountStatus.fromStatus(it.status),
                    )
                }
                val context = response.context
                store.state.update {
                    it.copy(
                        outgoing = it.outgoing.copy(
                            isLoading = false,
                            coinTypeSortOption = coinType,
                            items = items,
                            currentPage = context.page,
                            totalPages = context.pageCount(),
                            rowsPerPage = ImageQuality.toImageQuality(context.perPage),
                        )
                    )
                }
            }
            .onFailure { throwable ->
                store.state.update { it.copy(outgoing = it.outgoing.copy(isLoading = false)) }
                if (store.price.value !is ErrorState) {
                    store.price.update { ErrorState(throwable) }
                }
            }
    }
}
