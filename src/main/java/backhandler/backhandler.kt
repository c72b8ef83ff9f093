package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.State
import runtime.Composer

// activity-compose BackHandler's parts under invented names.

object BackDispatcherLocals {
    /** LocalOnBackPressedDispatcherOwner.current. */
    @JvmStatic fun current(composer: Composer): OnBackPressedDispatcherOwner? = N.composeValue(composer) { LocalOnBackPressedDispatcherOwner.current }
}

fun OnBackPressedDispatcherOwner.dispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher

/** BackHandler's callback: calls the latest action while enabled. */
class BackHandlerState(enabled: Boolean, private val onBack: State<Any?>) : OnBackPressedCallback(enabled) {
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() = (onBack.value as () -> Unit)()
}
