package t

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A focusable node as BiFunctionDispatcher's last kind (its focus-change reference) reads it: Compose foundation's
 * FocusableNode of a version newer than the build's 1.7.6, whose FocusableNode has none of these members (attached
 * [r_3], listener [v], coroutine scope [z0], pinned handle [x], coordinates [y], focused-bounds parent [P0],
 * interaction source [u], focus interaction [w], emit [O0]). Nothing in the build creates one.
 */
interface M_2 {
    val r_3: Boolean
    val v: ((Boolean) -> Unit)?
    var x: D.L_2?
    val y: N_2?
    val u: MutableInteractionSource?
    var w: x.d_2?
    fun z0(): CoroutineScope
    fun P0(): O_2?
    fun O0(source: MutableInteractionSource, interaction: Interaction)

    /** What [L_2] runs when the node gains focus. */
    suspend fun bringIntoView()
}

/** The coordinates of a [M_2]: [T0] is their tail node. */
interface N_2 {
    fun T0(): M_2
}

/** The focused-bounds observer above a [M_2]. */
interface O_2 {
    fun L0(coordinates: N_2?)
}

/** The coroutine that a [M_2] launches when it gains focus: [M_2.bringIntoView]. */
class L_2(private val node: M_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.bringIntoView()
}
