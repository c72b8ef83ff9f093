package app.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.mining2.AccountHeaderUiState
import app.points.ChartPoint

object PointsKt {
    /** The x range of [points] and the x distance between [labelCount] labels over it. */
    fun computeBounds(labelCount: Int, points: List<ChartPoint>): Triple<Float, Float, Float> {
        val start = points.minOfOrNull { it.x } ?: 0f
        val end = points.maxOfOrNull { it.x } ?: 0f
        return Triple(start, end, (end - start) / (if (labelCount > 1) labelCount - 1 else 1))
    }

    /** One account of the side menu's list, in bold when it is the selected one. */
    @Suppress("UNCHECKED_CAST")
    fun AccountItem(account: AccountHeaderUiState, selected: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                account.accountName,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
