/*
 * Draws the labels, axis line segments and tick marks of a chart axis as a DrawScope callback.
 * Category axes place each label at a running currentY, which starts near the top or the bottom
 * and moves by maxVal * step * indicatorStepSize per label. Value axes space labels evenly upward
 * from availableHeight by dataPointHeight. The label-area width is read from and written back to
 * animatedOffset, so a widening caused by one label moves the axis line for later labels and later
 * draws.
 */
package chart

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import axis.AxisProperties
import axis.Chooser
import model.DataPoint
import kotlin.math.ceil

/**
 * scaledIncrement is the number of labels drawn. config formats, styles and positions the labels,
 * while costAxisConfig supplies the paddings, the flags that pick dataPointHeight and the start
 * direction, and the step used to advance currentY.
 */
internal class ChartAxisLabels(
    private val config: AxisProperties,
    private val costAxisConfig: AxisProperties,
    private val effectiveDataPointWidth: Float,
    private val data: List<DataPoint>,
    private val precedingItemsOffset: Float,
    private val scrollOffset: Float,
    private val maxVal: Float,
    private val scaledIncrement: Int,
    private val areXLabelsRotated: Boolean,
    private val xLabelTextMeasurer: TextMeasurer,
    private val rotationRadiusStart: Float,
    private val animatedOffset: MutableState<Dp>,
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val chartHeight = size.height
            val startPaddingPx = costAxisConfig.startPadding.toPx()
            val endPaddingPx = costAxisConfig.endPadding.toPx()
            val pairValues = costAxisConfig.pairValues
            val isCategory = pairValues.isCategory
            val availableHeight = chartHeight - startPaddingPx
            val stepCount = config.horizontalSafePadding
            // For a value axis with height 500 px, startPadding 20, endPadding 30 and stepCount 5,
            // availableHeight is 480 and the levels sit (480 - 30) / 5 = 90 px apart.
            val dataPointHeight = if (isCategory) {
                effectiveDataPointWidth
            } else {
                (availableHeight - endPaddingPx) / stepCount
            }

            // Empty data gives 0 for both bounds, so step is 0 and category labels never move away
            // from the starting currentY.
            val minVal = data.takeIf { it.isNotEmpty() }
                ?.minOf { it.value } ?: 0f
            val maxDataValue = data.takeIf { it.isNotEmpty() }
                ?.maxOf { it.value } ?: 0f
            // Values from 3 to 47 with stepCount 5 give ceil(44 / 5) = 9.
            val step = ceil((maxDataValue - minVal) / stepCount)

            val item = pairValues.isReversed
            // A reversed axis, or maxVal below 1, starts at the bottom and moves up; otherwise
            // labels start at the top and move down. Scrolling shifts the start in the matching
            // direction.
            var currentY =
                if (item || maxVal < 1f) availableHeight - precedingItemsOffset + scrollOffset else precedingItemsOffset - scrollOffset

            for (i in 0 until scaledIncrement) {
                // The width is reread on each pass, so a widening made for an earlier label
                // carries over.
                var labelAreaWidth = animatedOffset.value
                val lastIndex = scaledIncrement - 1
                val labelAxis = config.pairValues
                val categoryNames = labelAxis.isCategory
                val reversed = labelAxis.isReversed

                // Only a non-reversed category axis with maxVal below 1 flips the order: with 4
                // labels, i = 0 formats index 3.
                var labelText: String = if (categoryNames) {
                    if (reversed) {
                        config.labelFormatter(i)
                    } else {
                        config.labelFormatter(if (maxVal < 1f) lastIndex - i else i)
                    }
                } else {
                    config.labelFormatter(i)
                }

                val fontSizePx = config.fontSize.toPx()
                val labelStyle = TextStyle(
                    color = config.weightOfSubMetrics,
                    fontSize = config.fontSize,
                    fontWeight = config.fontWeight,
                    fontFamily = config.others,
                    textAlign = if (areXLabelsRotated) TextAlign.Right else TextAlign.Left,
                )
                val layoutResult = xLabelTextMeasurer.measure(AnnotatedString(labelText), labelStyle)
                val labelWidth = layoutResult.size.width.toFloat()
                val labelWidthPx = labelAreaWidth.toPx()

                val labelSettings = config.labelSettings
                // Widen the label area when the measured label does not fit.
                if (labelWidth > labelWidthPx) {
                    labelAreaWidth = (if (labelSettings.limitLabelWidth) labelSettings.maxWidthOfLabels else labelWidth.toDp()) +
                        config.subTitleHorizontalPadding + config.labelEndPadding
                }

                // The substitute text is used only when widths are limited; measuring already
                // happened on the unreplaced text, so labelWidth and the draw size still come from
                // it.
                val chosenLabel = Chooser.choose(labelText)
                if (labelSettings.limitLabelWidth) {
                    labelText = chosenLabel
                }

                val labelStyleForDraw = TextStyle(
                    color = config.weightOfSubMetrics,
                    fontSize = config.fontSize,
                    fontWeight = config.fontWeight,
                    fontFamily = config.others,
                    textAlign = if (areXLabelsRotated) TextAlign.Right else TextAlign.Left,
                )

                val labelX = if (areXLabelsRotated) {
                    labelAreaWidth.toPx() - config.subTitleHorizontalPadding.toPx()
                } else {
                    config.labelOffset.toPx()
                }
                // A value-axis label is centred on its level: with availableHeight 480, 12 px font
                // and 90 px spacing, i = 2 gives 480 - 6 - 180 = 294.
                val labelY = if (categoryNames) {
                    currentY - fontSizePx / 2
                } else {
                    availableHeight - fontSizePx / 2 - i * dataPointHeight
                }

                drawText(
                    textMeasurer = xLabelTextMeasurer,
                    text = labelText,
                    topLeft = Offset(labelX, labelY),
                    style = labelStyleForDraw,
                    size = Size(labelWidth, fontSizePx),
                )
                // Storing the width here also sets lineX, so the axis line follows the widened
                // label area.
                animatedOffset.value = labelAreaWidth

                val lineX = animatedOffset.value
                if (labelSettings.isAxisVisible) {
                    // This is the distance between consecutive category labels, the same amount by
                    // which currentY advances when both configs share an indicatorStepSize.
                    val textWidth = maxVal * step * config.indicatorStepSize.toPx()
                    val extension = config.extensionLength
                    // This vertical segment does not depend on i, so each pass draws it at the
                    // same place.
                    if (extension != 0.dp && categoryNames) {
                        val startX = if (areXLabelsRotated) 0.dp.toPx() else lineX.toPx()
                        val startY = availableHeight - extension.toPx() * maxVal
                        val endX = if (areXLabelsRotated) 0.dp.toPx() else lineX.toPx()
                        val endY = availableHeight
                        drawLine(
                            color = config.weightOfMetrics,
                            start = Offset(startX, startY),
                            end = Offset(endX, endY),
                            strokeWidth = config.axisLineWidth.toPx(),
                        )
                    }
                    // Each segment runs from this label toward the next one, so none is drawn
                    // after the last label.
                    if (i != lastIndex) {
                        val startX = if (areXLabelsRotated) 0.dp.toPx() else lineX.toPx()
                        val needsExtensionLine = config.needsExtensionLine
                        // On a value axis the segment spans one level, for example 390 to 300 px
                        // for i = 1 at 90 px spacing. On a category axis its ends follow the
                        // direction in which currentY moves, extended by the extension length or
                        // half of rotationRadiusStart when those apply.
                        val startY = if (categoryNames) {
                            if (needsExtensionLine && !reversed && !(maxVal < 1f)) currentY - textWidth / 2 else currentY
                        } else {
                            availableHeight - i * dataPointHeight
                        }
                        val endX = if (areXLabelsRotated) 0.dp.toPx() else lineX.toPx()
                        val endY = if (categoryNames) {
                            if (reversed) {
                                if (!needsExtensionLine) currentY - textWidth else currentY - textWidth - rotationRadiusStart / 2
                            } else if (!(maxVal < 1f)) {
                                if (needsExtensionLine) {
                                    extension.toPx() * maxVal + (rotationRadiusStart / 2 + (currentY + textWidth))
                                } else {
                                    extension.toPx() * maxVal + (currentY + textWidth)
                                }
                            } else if (!needsExtensionLine) {
                                currentY - textWidth
                            } else {
                                currentY - textWidth - rotationRadiusStart / 2
                            }
                        } else {
                            availableHeight - (i + 1) * dataPointHeight
                        }
                        drawLine(
                            color = config.weightOfMetrics,
                            start = Offset(startX, startY),
                            end = Offset(endX, endY),
                            strokeWidth = config.axisLineWidth.toPx(),
                        )
                    }
                    // Ticks end at the axis line and reach tickLength to its left, or start at x =
                    // 0 when labels are rotated.
                    val tickLength = config.tickLength
                    val tickStartX = if (areXLabelsRotated) 0.dp.toPx() else lineX.toPx() - tickLength.toPx()
                    val tickStartY = if (categoryNames) currentY else availableHeight - i * dataPointHeight
                    val tickEndX = if (areXLabelsRotated) tickLength.toPx() else lineX.toPx()
                    val tickEndY = if (categoryNames) currentY else availableHeight - i * dataPointHeight
                    drawLine(
                        color = config.weightOfMetrics,
                        start = Offset(tickStartX, tickStartY),
                        end = Offset(tickEndX, tickEndY),
                        strokeWidth = config.axisLineWidth.toPx(),
                    )
                }

                val stepSize = costAxisConfig.indicatorStepSize
                val startPaddingStepPx = stepSize.toPx()
                val scaledValue = maxVal * step
                val offset0 = startPaddingStepPx * scaledValue
                // Advances currentY by one label distance in the direction chosen at the start, up
                // for bottom-up axes and down otherwise.
                currentY = if (item || maxVal < 1f) {
                    currentY - offset0
                } else {
                    stepSize.toPx() * scaledValue + currentY
                }
            }
        }
    }
}
