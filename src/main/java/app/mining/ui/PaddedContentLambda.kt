/*
 * Content lambda that receives padding. It works out whether the padding changed and may skip;
 * otherwise it draws the email settings screen (mode 0) or the worker screen (any other mode) from
 * the filter's strings, the actions and the ui state.
 */
package app.mining.ui

import app.filter.WorkerFilter
import app.layout.ContentPadding
import app.runtime.UiComposer
import app.settings.EmailSettings
import app.workers.WorkerScreen
import kotlin.jvm.functions.Function3
import runtime.*

class PaddedContentLambda(
    val item: WorkerFilter,
    val state: MiningActions,
    val viewModel: MiningUiState,
    val mode: Int,
) : Function3<ContentPadding, UiComposer, Int, Unit> {

    override fun invoke(padding: ContentPadding, composer: UiComposer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            // Unknown padding state is settled by the composer: 4 if changed, 2 if not. For
            // example, 16 with unchanged padding becomes 18 and can skip.
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (mode) {
                0 -> EmailSettings.screenContent(padding, item.config.strings, state, viewModel, composer, flags and 0xe)
                else -> WorkerScreen.screenContent(padding, item.config.strings, state, viewModel, composer, flags and 0xe)
            }
        }
    }

}
