package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.CoinFilter
import app.locale.StringResources
import app.paging.PageSelector
import app.rows.RowsPerPageSelector

fun LazyListScope.TransferSectionContent(
    tableState: TableUiState,
    strings: StringResources,
    actions: TransferActions
) {
    item {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            //コインフィルター
            CoinFilter(
                modifier = Modifier.weight(1.0f),
                coinType = tableState.coinTypeSortOption,
                strings = strings,
                onFilterClicked = { actions.onCoinFilterClicked(it) },
            )
        }
    }

    item {
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            //ページ選択、セグメント
            RowsPerPageSelector(
                currentQuality = tableState.rowsPerPage,
                strings = strings,
                onQualityChanged = actions.onRowsPerPageChange,
            )
            PageSelector(
                currentPage = tableState.currentPage,
                totalPages = tableState.totalPages,
                onPageChanged = actions.onPageSelected
            )
        }
    }
}
