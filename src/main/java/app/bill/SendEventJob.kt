package app.bill

import app.screenstate.IdleState
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the idle event to the view model's event sink.
 */
class SendEventJob(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.listState.emit(IdleState)
    }
}
