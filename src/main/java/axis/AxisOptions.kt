package axis

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.payments.BooleanResourceProvider

/** Where an axis is drawn. */
enum class AxisPosition { LEFT }

/**
 * How an axis draws: its line and ticks ([isAxisVisible]), and whether a label is cut to [maxWidthOfLabels]
 * ([limitLabelWidth]) instead of widening the label area.
 */
data class AxisConfig(
    val isAxisVisible: Boolean = true,
    val limitLabelWidth: Boolean = false,
    val maxWidthOfLabels: Dp = 40.dp,
)

/** Whether the axis lists categories instead of values, and whether they run from the far end. */
data class AxisCategoryOptions(
    val isCategory: Boolean = false,
    val isReversed: Boolean = false,
)

/** app/ui/ConfigBlock.kt kind 21 (that file stays out of the build): the default label, empty for every step. */
@Suppress("UNUSED_PARAMETER")
internal fun ConfigBlock(kind: Int): BooleanResourceProvider = { _: Int -> "" }
