package app.auth3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** SecurityViewModel.startRecovery: closes the open dialog. */
class RecoveryFlowCoroutine(
    private val viewModel: SecurityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileState.update { it.copy(dialogVisibility = NoneStatus.instance) }
    }
}
