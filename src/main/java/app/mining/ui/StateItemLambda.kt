/*
 * Lazy-list item that shows BalanceLabel.progress for the ui state's notificationProgress. It
 * skips instead when bit 4 of changed is set, bit 0 is clear and the composer is skipping.
 */
package app.mining.ui

import app.lazy.ItemScope
import app.locale.StringResources
import app.runtime.UiComposer
import app.widgets.BalanceLabel
import kotlin.jvm.functions.Function3
import runtime.*

class StateItemLambda(
    val viewModel: MiningUiState,
    val state: StringResources,
    val mode: Int,
) : Function3<ItemScope, UiComposer, Int, Unit> {

    override fun invoke(item: ItemScope, composer: UiComposer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BalanceLabel.progress(viewModel.notificationProgress, state, composer, 0)
        }
    }

}
