package app.paging

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** The page of a table: the previous and next page around "current / total". */
@Composable
fun PageSelector(
    currentPage: Int,
    totalPages: Int,
    onPageChanged: (Int) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onPageChanged(currentPage - 1) }, enabled = currentPage > 1) { Text("<") }
        Text("$currentPage / $totalPages")
        TextButton(onClick = { onPageChanged(currentPage + 1) }, enabled = currentPage < totalPages) { Text(">") }
    }
}
