@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.LocalState
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.btc.BtcPriceUpdater
import app.chart.AxisConfig
import app.chart.PointsKt
import app.chartdata.ChartState
import app.chartui.ChartDrawer
import app.chartui.ChartLabels
import app.chartui.ChartPointerAction
import app.chartui.ChartScaleHandler
import app.chartview.ChartView
import app.dialogs.AlertDialogs
import app.ui.ClickAction
import app.header.HeaderComposables
import app.header.MenuController
import app.header.StateUpdateLambda
import app.locale.StringResources
import app.mining2.AccountHeaderUiState
import app.points.ChartPoint
import com.lorrinex.app.widget.allaccounts.AllAccountWorkerTask
import com.lorrinex.app.widget.btcprice.BtcPriceWorkerTask
import com.lorrinex.app.widget.selectedaccount.SelectedAccountWorkerTask
import kotlinx.coroutines.CoroutineScope

class AccountSectionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(AlertDialogs.labelOf(first as ItemKind, second as StringResources))
            }
            1 -> {
                val composer = p1
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-534706435)
                val prefs = composer.consume(LocalState) as Preferences
                composer.endReplaceGroup()
                val allAccountName = prefs[stringPreferencesKey("all_account_name")]
                val allAccountActive = prefs[stringPreferencesKey("all_account_active")]
                val allAccountInactive = prefs[stringPreferencesKey("all_account_inactive")]
                val allAccountOffline = prefs[stringPreferencesKey("all_account_offline")]
                val allAccountHashrate = prefs[stringPreferencesKey("all_account_hashrate")]
                val allAccountBitcoin = prefs[stringPreferencesKey("all_account_bitcoin")]
                val allAccountPrice = prefs[stringPreferencesKey("all_account_price")]
                if (allAccountActive != null && allAccountInactive != null && allAccountOffline != null && allAccountName != null && allAccountHashrate != null && allAccountBitcoin != null && allAccountPrice != null) {
                    app.widget2.ShowSummaryCard(
                        allAccountActive,
                        allAccountInactive,
                        allAccountOffline,
                        allAccountName,
                        allAccountHashrate,
                        allAccountBitcoin,
                        allAccountPrice,
                        composer,
                        0
                    )
                    return
                }
                // Nothing stored yet: let the worker fetch the widget data.
                val request = OneTimeWorkRequest.Builder(AllAccountWorkerTask::class.java).build()
                WorkManagerImpl.getInstance(second as Context).enqueue(request)
            }
            2 -> {
                val composer = p1
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-534706435)
                val prefs = composer.consume(LocalState) as Preferences
                composer.endReplaceGroup()
                val price = prefs[stringPreferencesKey("btc_price")]
                if (price == null) {
                    val request = OneTimeWorkRequest.Builder(BtcPriceWorkerTask::class.java).build()
                    WorkManagerImpl.getInstance(second as Context).enqueue(request)
                    return
                }
                BtcPriceUpdater.PriceContent(price, composer, 0)
            }
            3 -> {
                val composer = p1
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-534706435)
                val prefs = composer.consume(LocalState) as Preferences
                composer.endReplaceGroup()
                val accountName = prefs[stringPreferencesKey("selected_account_name")]
                val accountActive = prefs[stringPreferencesKey("selected_account_active")]
                val accountInactive = prefs[stringPreferencesKey("selected_account_inactive")]
                val accountOffline = prefs[stringPreferencesKey("selected_account_offline")]
                val accountHashrate = prefs[stringPreferencesKey("selected_account_hashrate")]
                val accountBitcoin = prefs[stringPreferencesKey("selected_account_bitcoin")]
                val accountPrice = prefs[stringPreferencesKey("selected_account_price")]
                if (accountHashrate != null && accountName != null && accountActive != null && accountInactive != null && accountOffline != null && accountBitcoin != null && accountPrice != null) {
                    app.widget2.ShowSummaryCard(
                        accountActive,
                        accountInactive,
                        accountOffline,
                        accountName,
                        accountHashrate,
                        accountBitcoin,
                        accountPrice,
                        composer,
                        0
                    )
                    return
                }
                val request = OneTimeWorkRequest.Builder(SelectedAccountWorkerTask::class.java).build()
                WorkManagerImpl.getInstance(second as Context).enqueue(request)
            }
            4 -> {
                if (((p2 and 3) == 2 && p1.skipping)) {
                    p1.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.h(Modifier, 38)
                p1.startReplaceableGroup(-1633490746)
                val scope = first as CoroutineScope
                val scopeChanged = p1.changedInstance(scope)
                val menu = second as MenuController
                val invalid = scopeChanged or p1.changedInstance(menu)
                var onClick = p1.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ClickAction(scope, menu, 0)
                    p1.updateRememberedValue(onClick)
                }
                p1.endReplaceableGroup()
                IconButton(
                    onClick = onClick as () -> Unit,
                    modifier = modifier,
                    content = HeaderComposables.menuIcon
                )
                return
            }
            5 -> {
                val composer = p1
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val device = first as AccountHeaderUiState
                PointsKt.AccountItem(
                    device,
                    device.accountName == second as String,
                    composer,
                    0
                )
            }
            else -> {
                val composer = p1
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val empty = Composer.Empty
                composer.startReplaceableGroup(1849434622)
                var zoomValue = composer.rememberedValue()
                if (zoomValue === empty) {
                    zoomValue = mutableStateOf(0.0f)
                    composer.updateRememberedValue(zoomValue)
                }
                val zoomState = zoomValue as MutableState<Float>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                var labelWidthValue = composer.rememberedValue()
                if (labelWidthValue === empty) {
                    labelWidthValue = mutableStateOf(0.0f)
                    composer.updateRememberedValue(labelWidthValue)
                }
                val labelWidthState = labelWidthValue as MutableState<Float>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                var scrollValue = composer.rememberedValue()
                if (scrollValue === empty) {
                    scrollValue = mutableStateOf(0.0f)
                    composer.updateRememberedValue(scrollValue)
                }
                val scrollState = scrollValue as MutableState<Float>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                var dragActiveValue = composer.rememberedValue()
                if (dragActiveValue === empty) {
                    dragActiveValue = mutableStateOf(false)
                    composer.updateRememberedValue(dragActiveValue)
                }
                val dragActiveState = dragActiveValue as MutableState<Boolean>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                var touchOffsetValue = composer.rememberedValue()
                if (touchOffsetValue === empty) {
                    touchOffsetValue = mutableStateOf(Offset(0.0f, 0.0f))
                    composer.updateRememberedValue(touchOffsetValue)
                }
                val touchOffsetState = touchOffsetValue as MutableState<Offset>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                var markerVisibleValue = composer.rememberedValue()
                if (markerVisibleValue === empty) {
                    markerVisibleValue = mutableStateOf(false)
                    composer.updateRememberedValue(markerVisibleValue)
                }
                val markerVisibleState = markerVisibleValue as MutableState<Boolean>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1849434622)
                var selectedPointValue = composer.rememberedValue()
                if (selectedPointValue === empty) {
                    selectedPointValue = mutableStateOf(ChartPoint(0.0f, 0.0f))
                    composer.updateRememberedValue(selectedPointValue)
                }
                val selectedPointState = selectedPointValue as MutableState<ChartPoint>
                composer.endReplaceableGroup()

                val chartState = first as ChartState
                val points = ArrayList<ChartPoint>()
                for (line in chartState.data.lines) {
                    points.addAll(line.points.map { it })
                }
                val xAxis = chartState.xAxis
                val bounds = PointsKt.computeBounds(xAxis.labelCount, points)
                val xStart = bounds.first.toFloat()
                val xEnd = bounds.second.toFloat()
                val xStepWidth = bounds.third.toFloat()
                val yAxis = chartState.yAxis
                val interval = yAxis.labelCount
                // Lowest and highest y over all points, 0 when there are none.
                val minVal = (if (points.isEmpty()) null else points)?.minOf { it.y } ?: 0.0f
                val maxVal = (if (points.isEmpty()) null else points)?.maxOf { it.y } ?: 0.0f
                val xStep = (maxVal - minVal) / (if (interval > 1) interval - 1 else 1)
                val yStep = (if (yAxis.labelCount > 1) yAxis.labelCount - 1 else 1) * xStep
                val xAxisConfig = AxisConfig.copyWith(xAxis, 0.0f, chartState.xAxisValue, 33554367)
                val labelWidth = (composer.consume(LocalDensity) as Density).x0(labelWidthState.value)
                val yAxisConfig = AxisConfig.copyWith(yAxis, chartState.yAxisValue, labelWidth, 33554335)
                val zoom = zoomState.value

                composer.startReplaceableGroup(-1224400529)
                val scaleChanged = composer.changedInstance(xAxisConfig) or composer.changed(xEnd) or
                    composer.changed(xStart) or composer.changedInstance(chartState)
                var scaleHandler = composer.rememberedValue()
                if (scaleChanged || scaleHandler === empty) {
                    scaleHandler = ChartScaleHandler(xAxisConfig, xEnd, xStart, chartState, scrollState, zoomState)
                    composer.updateRememberedValue(scaleHandler)
                }
                val onScale = scaleHandler as Function2<Any?, Any?, Any?>
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-1224400529)
                val drawChanged = composer.changedInstance(chartState) or composer.changed(yStep) or
                    composer.changedInstance(xAxisConfig) or composer.changed(xStart) or
                    composer.changed(minVal) or composer.changedInstance(yAxisConfig) or
                    composer.changed(xStepWidth) or composer.changedInstance(chartState)
                var drawer = composer.rememberedValue()
                if (drawChanged || drawer === empty) {
                    drawer = ChartDrawer(
                        chartState, yStep, xAxisConfig, xStart, minVal, chartState, labelWidthState,
                        scrollState, zoomState, yAxisConfig, xStepWidth, dragActiveState,
                        touchOffsetState, markerVisibleState, selectedPointState
                    )
                    composer.updateRememberedValue(drawer)
                }
                val onDraw = drawer as Function3<Any?, Any?, Any?, Any?>
                composer.endReplaceableGroup()

                val labels = d0.e_2.e(
                    -1332549913,
                    ChartLabels(yAxisConfig, xAxisConfig, chartState, points, zoomState, labelWidthState),
                    composer
                )

                composer.startReplaceableGroup(-1746271574)
                var touchValue = composer.rememberedValue()
                if (touchValue === empty) {
                    touchValue = StateUpdateLambda(dragActiveState, markerVisibleState, touchOffsetState, 2)
                    composer.updateRememberedValue(touchValue)
                }
                val onTouch = touchValue as Function2<Any?, Any?, Any?>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1633490746)
                var pressStartValue = composer.rememberedValue()
                if (pressStartValue === empty) {
                    pressStartValue = ChartPointerAction(dragActiveState, markerVisibleState, 0)
                    composer.updateRememberedValue(pressStartValue)
                }
                val onPressStart = pressStartValue as Function0<Any?>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1633490746)
                var pressEndValue = composer.rememberedValue()
                if (pressEndValue === empty) {
                    pressEndValue = ChartPointerAction(dragActiveState, markerVisibleState, 1)
                    composer.updateRememberedValue(pressEndValue)
                }
                val onPressEnd = pressEndValue as Function0<Any?>
                composer.endReplaceableGroup()

                val showPoints = chartState.showPoints
                ChartView.Chart(
                    second as Modifier,
                    onScale,
                    onDraw,
                    labels,
                    chartState.style,
                    null,
                    onTouch,
                    showPoints,
                    onPressStart,
                    onPressEnd,
                    null,
                    zoom,
                    composer,
                    907545600,
                    0
                )
            }
        }
    }
}
