@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.platform.ViewConfiguration

// androidx.compose.ui.input.pointer under its obfuscated names.
typealias B_2 = AwaitPointerEventScope
typealias i = PointerEvent
typealias j_2 = PointerEventPass

/** AwaitPointerEventScope's viewConfiguration and awaitPointerEvent(pass); ViewConfiguration's touchSlop. */
fun AwaitPointerEventScope.l(): ViewConfiguration = viewConfiguration
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
fun ViewConfiguration.d(): Float = touchSlop

/** A pointer event's changes; a change's isConsumed, pressed and consume(). */
val PointerEvent.a: List<PointerInputChange> get() = changes
fun PointerInputChange.b(): Boolean = isConsumed
val PointerInputChange.d: Boolean get() = pressed
fun PointerInputChange.a() = consume()

/** PointerEventKt: positionChangeInternal(ignoreConsumed), as positionChange and positionChangeIgnoreConsumed give it (packed Offset). */
object p_2 {
    @JvmStatic fun i(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
