package app.paging

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** The page of a table: the previous and next page around "current / total". */
@Composable
fun PageSelector(
    currentPage: Int,
    totalPages: Int,
    onPageChanged: (Int) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onPageChanged(currentPage - 1) }, enabled = currentPage > 1) { PreviousPageIcon() }
        Text("$currentPage / $totalPages")
        TextButton(onClick = { onPageChanged(currentPage + 1) }, enabled = currentPage < totalPages) { NextPageIcon() }
    }
}

// The tables' pager icons are the tree's: ui/IconPainter.java's NavigateBefore and NavigateNext, wrapped as
// ui/ComposableSingletons.java wraps them (with its keys; that file stays out with ui/ContentLambda.kt).
private val previousPage: (Composer, Int) -> Any? = composables.ComposableContent(1846267353, ui.IconPainter.NAVIGATE_BEFORE, false)
private val nextPage: (Composer, Int) -> Any? = composables.ComposableContent(805975514, ui.IconPainter.NAVIGATE_NEXT, false)

@Suppress("UNCHECKED_CAST")
@Composable
fun PreviousPageIcon() = (previousPage as @Composable () -> Unit)()

@Suppress("UNCHECKED_CAST")
@Composable
fun NextPageIcon() = (nextPage as @Composable () -> Unit)()
