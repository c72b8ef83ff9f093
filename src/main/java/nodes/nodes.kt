@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/** ComposeUiNode.Companion (node factory and setters). */
object ComposeNodeConstants {
    @JvmField val nodeFactory: () -> Any = F0.i.b
    @JvmField val setModifier: Any.(Modifier) -> Unit = F0.i.d
    @JvmField val setLocalMap: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setMeasurePolicy: Any.(MeasurePolicy) -> Unit = F0.i.f
    @JvmField val setCompositeKeyHash: Any.(Int) -> Unit = F0.i.g
}

object NodeSetters {
    @JvmField val factory: () -> Any = F0.i.b
    @JvmField val setModifier: Any.(Modifier) -> Unit = F0.i.d
    @JvmField val setLocals: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setMeasurePolicy: Any.(MeasurePolicy) -> Unit = F0.i.f
    @JvmField val setCompoundHash: Any.(Int) -> Unit = F0.i.g
}

/** NestedScrollDispatcher's dispatchPreFling and dispatchPostFling under the names the Java continuations call (its own are mangled for Velocity). */
class FlowNode(@JvmField val dispatcher: NestedScrollDispatcher) {
    suspend fun dispatchAt(available: Long): Any = dispatcher.dispatchPreFling(Velocity(available))
    suspend fun dispatchRange(consumed: Long, available: Long): Any = dispatcher.dispatchPostFling(Velocity(consumed), Velocity(available))
}
