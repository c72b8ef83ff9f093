package app.compat

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import app.interaction.Press
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A clickable node as ValueActionRouter's last kind (its focus-change reference) reads it: the key presses it holds
 * ([pressInteractions]) are cancelled when it loses focus. Compose foundation's clickable node of a version newer
 * than the build's 1.7.6; nothing in the build creates one.
 */
interface Session {
    val interactionSource: MutableInteractionSource?
    val pressInteractions: MutableLongObjectMap<Press>
    fun scope(): CoroutineScope
    fun onFocusGained()
    fun onFocusLost()
}

/** Cancels [press] on the session's interaction source. */
class PressCancelCoroutine(
    private val session: Session,
    private val press: Press,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.interactionSource?.emit(PressInteraction.Cancel(press))
    }
}
