package app.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.mining2.ImageQuality

/** The rows shown per page of a table: one chip per choice, the current one checked ([strings] has no label for it). */
@Composable
fun RowsPerPageSelector(
    currentQuality: ImageQuality,
    strings: StringResources,
    onQualityChanged: (ImageQuality) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        for (quality in ImageQuality.entries) {
            FilterChip(
                selected = quality == currentQuality,
                onClick = { onQualityChanged(quality) },
                label = { Text(quality.value.toString()) },
            )
        }
    }
}
