/*
 * Hides the model's sheet when run as a suspending coroutine block.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class WarmupCollector(val model: ItemModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        model.sheet.state.hide()
    }
}
