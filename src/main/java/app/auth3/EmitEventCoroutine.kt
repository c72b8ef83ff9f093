/*
 * Emits DialogIdle into the view model's dialogState, callable directly or as a suspend lambda
 * whose scope argument is ignored.
 */
package app.auth3

import app.dialog.DialogIdle

class EmitEventCoroutine(
    private val viewModel: SecurityViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ReceiverAction kind 25 launches it. */
    constructor(viewModel: SecurityViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.dialogState.emit(DialogIdle)
    }
}
