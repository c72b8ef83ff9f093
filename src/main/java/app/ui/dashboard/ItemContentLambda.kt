/*
 * Builds the sort selector and paging footer items for the workers lazy list. Each takes the
 * current table state, the strings and the screen actions, and returns a LazyItemScope lambda that
 * shows values from state and sends user choices back through actions, so the shown values change
 * only when the caller supplies a new state.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.ui.components.PageNavigator
import app.ui.components.RowsPerPageSelector
import app.ui.components.SortSelector

/**
 * Shows state.sortSelectedValue as the current choice; a pick is only reported to
 * actions.onSortSelected, not applied here.
 */
internal fun workersSortItem(
    state: WorkersTableUiState,
    strings: StringResources,
    actions: WorkerScreenContentActions,
): @Composable LazyItemScope.() -> Unit = {
    SortSelector(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        state.sortSelectedValue,
        strings,
        { sort: WorkerSort -> actions.onSortSelected(sort) },
    )
}

// Footer row with the rows-per-page selector and the page navigation.
internal fun workersPagingItem(
    state: WorkersTableUiState,
    strings: StringResources,
    actions: WorkerScreenContentActions,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The ImageQuality value goes straight to the selector, and changes go to
        // actions.onRowsPerPageChange.
        RowsPerPageSelector(state.rowsPerPage, strings, actions.onRowsPerPageChange)
        // Gets the current page and total count; moves are reported through actions.onPageChange.
        PageNavigator(state.currentPage, state.totalPages, actions.onPageChange)
    }
}
