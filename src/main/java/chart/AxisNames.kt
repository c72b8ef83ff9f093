@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import axis.AxisProperties

// AxisProperties' fields under the names ChartAxisLabels reads them by; colours and the label size are kept
// packed in AxisProperties, lengths in dp.
internal val AxisProperties.horizontalSafePadding get() = stepCount
internal val AxisProperties.pairValues get() = categoryOptions
internal val AxisProperties.labelSettings get() = config
internal val AxisProperties.fontSize get() = TextUnit(labelFontSize)
internal val AxisProperties.fontWeight get() = weight
internal val AxisProperties.others get() = font
internal val AxisProperties.weightOfSubMetrics get() = Color(labelColor.toULong())
internal val AxisProperties.weightOfMetrics get() = Color(lineColor.toULong())
internal val AxisProperties.subTitleHorizontalPadding get() = labelPadding.dp
internal val AxisProperties.labelEndPadding get() = offset.dp
internal val AxisProperties.labelOffset get() = offset.dp
internal val AxisProperties.indicatorStepSize get() = stepSize.dp
internal val AxisProperties.extensionLength get() = initialDrawPadding.dp
internal val AxisProperties.axisLineWidth get() = lineThickness.dp
internal val AxisProperties.needsExtensionLine get() = shouldExtendLineToEnd
internal val AxisProperties.tickLength get() = indicatorThickness.dp
