package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

object DialogUpdates {
    /** Puts a failure into [state] if it still holds [current] (app.future.DefinitionParameters.compareAndSetError). */
    @JvmStatic
    fun trySetError(throwable: Throwable?, message: String?, mask: Int, state: MutableStateFlow<*>, current: Any?): Boolean =
        app.future.DefinitionParameters.compareAndSetError(throwable, message, mask, state, current)
}
