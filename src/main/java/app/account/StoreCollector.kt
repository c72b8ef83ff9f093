/*
 * Closes the model's scaffold drawer when run as a suspending coroutine block.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class StoreCollector(val model: ItemModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        model.scaffoldState.drawerState.close()
    }
}
