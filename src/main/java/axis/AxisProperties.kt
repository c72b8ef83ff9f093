/*
 * Bundles the drawing settings of one chart axis as a data class of vals with defaults: step
 * count, placement, paddings, rotation, colours, font, weight and visibility. Callers override
 * only what differs and derive variants with copy().
 */
package axis

import U0.l
import U0.j_2
import U0.q_2
import app.compat.ColorConstants
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.payments.BooleanResourceProvider
import app.ui2.ComposeUnits
import app.ui3.ScopedBlock

/**
 * Parameter defaults are evaluated in order. The default labelDescriptionProvider is therefore
 * built from whatever categoryOptions the caller passed, not always from the default one.
 */
data class AxisProperties(

    val stepCount: Int = 1,
    val labelFormatter: BooleanResourceProvider = ConfigBlock(21),
    val position: AxisPosition = AxisPosition.LEFT,
    val labelPadding: Float = 20f,
    val offset: Float = 10f,
    val topPadding: Float = 20f,
    val bottomPadding: Float = 10f,
    val startPadding: Dp = 10.dp,
    val endPadding: Dp = 20.dp,
    val stepSize: Float = 30f,
    val labelRotationAngle: Float = 0f,
    val lineColor: Long = ColorConstants.foreground,
    val labelColor: Long = ColorConstants.foreground,
    val labelFontSize: Long = ComposeUnits.fontSize(14),
    val lineThickness: Float = 2f,
    val indicatorThickness: Float = 5f,
    val background: Long = ColorConstants.background,
    val font: q_2? = null,
    val weight: j_2 = j_2.l,
    val config: AxisConfig = AxisConfig(),
    val initialDrawPadding: Float = 0f,
    val isVisible: Boolean = true,
    val shouldExtendLineToEnd: Boolean = false,
    val categoryOptions: AxisCategoryOptions = AxisCategoryOptions(),
    val labelDescriptionProvider: BooleanResourceProvider = ScopedBlock(categoryOptions, 10),

    ) {
    /** The number of steps, as the chart state's callers name it. */
    val labelCount: Int get() = stepCount
}
