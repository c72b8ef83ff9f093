package app.store

import app.bill.CoinType
import app.bill.BillTypeParser
import app.mining2.ImageQuality
import app.screenstate.ErrorState
import app.util.formatTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun StoreViewModel.loadTransferPage(
    coinType: String, page: Int, rowsPerPage: Int, sortOption: CoinType
) {

    this.state.update { state2 ->
        state2.copy(
            incoming = state2.incoming.copy(isLoading = true)
        )
    }

    runCatching {
        this.cache.loadPage(
            coinType = coinType,
            page = page,
            sortOption = sortOption,
            rowsPerPage = rowsPerPage
        )
    }
        .onSuccess { page2 ->
            val mapped = page2.data.map {
                val date = formatTimestamp(it.date)
                val mappedLabel = BillTypeParser.fromServerResponse(it.type)
                val fromStatus = AccountStatus.fromStatus(it.status)
                TransferItemUiState(
                    time = date,
                    coinType = it.coin,
                    billLabel = mappedLabel,
                    coinAmount = it.profit,
                    commission = null,
                    address = it.address ?: "",
                    txid = null,
                    status = fromStatus
                )
            }
            val context = page2.context
            val page3 = context.page
            val totalPages = context.pageCount()
            val quality = context.perPage
            val rowsPerPage2 = ImageQuality.toImageQuality(quality)
            this.state.update { state2 ->
                state2.copy(
                    incoming = state2.incoming.copy(
                        isLoading = false,
                        coinTypeSortOption = sortOption,
                        items = mapped,
                        currentPage = page3,
                        totalPages = totalPages,
                        rowsPerPage = rowsPerPage2
                    )
                )
            }
        }
        .onFailure { throwable ->
            this.state.update { state2 ->
                state2.copy(
                    incoming = state2.incoming.copy(
                        isLoading = false
                    )
                )
            }
            if (this.price.value !is ErrorState) {
                this.price.update { ErrorState(throwable) }
            }
        }
}

/** Loads one page of incoming transfers. */
class LoadTransferPage(
    private val store: StoreViewModel,
    private val key: String,
    private val page: Int,
    private val rowsPerPage: Int,
    private val coinType: CoinType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.loadTransferPage(key, page, rowsPerPage, coinType)
}
