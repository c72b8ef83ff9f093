/*
 * Draws the worker table row at a given index. It picks a status icon from the status ordinal,
 * builds six label and value pairs in a fixed order, and passes them to b0_2.w together with the
 * row actions, the resources, an offline flag and the shared dispatcher.
 */
package app.ui.dashboard

import app.locale.StringResources
import app.models.WorkerStatus
import app.resources.Drawables
import androidx.glance.appwidget.protobuf.b0_2
import V.*

class WorkerTableItemRenderer(
    val items: List<WorkerTableItemUi>,
    val resources: StringResources,
    val workerItemActions: WorkerItemActions,
    val headerContent: EventDispatcher
) : (B.c_2, Int, V.o_2, Int) -> Unit {
    override fun invoke(itemScope: B.c_2, index: Int, composer: V.o_2, changed: Int) {
        var dirty = changed
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.e(index)) 32 else 16
        }
        // When the masked bits equal 144 and composer.x() returns true, only composer.N() runs and
        // none of the row content is built.
        if ((dirty and 0x91) == 144 && composer.x()) {
            composer.N()
        } else {
            val status = items[index].status
            composer.U(-1250101103)
            val statusIcon: t0.b_2
            when (status.ordinal) {
                0 -> {
                    composer.U(1243685919)
                    statusIcon = f7.o_2.b(Drawables.statusOnlineIcon(), composer, 0)
                    composer.p(false)
                }
                1 -> {
                    composer.U(1243688161)
                    statusIcon = f7.o_2.b(Drawables.statusWarningIcon(), composer, 0)
                    composer.p(false)
                }
                3, 2 -> {
                    composer.U(1243691072)
                    statusIcon = f7.o_2.b(Drawables.statusOfflineIcon(), composer, 0)
                    composer.p(false)
                }
                else -> {
                    composer.U(1243684936)
                    composer.p(false)
                    // Statuses with an ordinal above 3 throw instead of drawing a row.
                    throw NoWhenBranchMatchedException()
                }
            }
            composer.p(false)
            val worker = items[index].worker
            // Each pair joins a localized label with a value that is already formatted as a
            // string, so no number formatting happens here.
            val tenMinAverageRow = Pair(resources.tenMinAverageLabel(), items[index].tenMinAverage)
            val hourAverageRow = Pair(resources.hourAverageLabel(), items[index].hourAverage)
            val dayAverageRow = Pair(resources.dayAverageLabel(), items[index].dayAverage)
            val rejectRateRow = Pair(resources.rejectRateLabel(), items[index].rejectRate)
            val lastSubmitRow = Pair(resources.lastSubmitLabel(), items[index].lastSubmit)
            val statusRow = Pair(resources.statusLabel(), when (items[index].status.ordinal) {
                0 -> resources.statusOnline()
                1 -> resources.statusWarning()
                2, 3 -> resources.statusOffline()
                else -> throw NoWhenBranchMatchedException()
            })

            // The offline flag compares by identity with WorkerStatus.OFFLINE alone. The icon and
            // label, in contrast, treat ordinals 2 and 3 the same way.
            b0_2.w(
                statusIcon,
                worker,
                listOf(
                    tenMinAverageRow, hourAverageRow, dayAverageRow, rejectRateRow, lastSubmitRow,
                    statusRow
                ),
                workerItemActions,
                resources,
                items[index].status === WorkerStatus.OFFLINE,
                headerContent,
                composer,
                0
            )
        }
    }
}
