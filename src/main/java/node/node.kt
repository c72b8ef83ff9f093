package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** ComposeUiNode.Companion (node factory and setters). */
object ComposeNodeConstants {
    @JvmField val factory: () -> Any = F0.i.b
    @JvmField val nodeFactory: () -> Any = F0.i.b
    @JvmField val constructor: () -> Any = F0.i.b
    @JvmField val setModifier: Any.(Modifier) -> Unit = F0.i.d
    @JvmField val setLocalMap: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setCompositionLocals: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setCompositionLocalMap: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setMeasurePolicy: Any.(MeasurePolicy) -> Unit = F0.i.f
    @JvmField val setCompositeKeyHash: Any.(Int) -> Unit = F0.i.g
    @JvmField val setKeyHash: Any.(Int) -> Unit = F0.i.g
}

object ComposeUiNodes {
    @JvmField val constructor: () -> Any = F0.i.b
    @JvmField val setModifier: Any.(Modifier) -> Unit = F0.i.d
    @JvmField val setCompositionLocalMap: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setMeasurePolicy: Any.(MeasurePolicy) -> Unit = F0.i.f
    @JvmField val setCompositeKeyHash: Any.(Int) -> Unit = F0.i.g
}

object ComposeUiNodeCallbacks {
    @JvmField val nodeFactory: () -> Any = F0.i.b
    @JvmField val setModifier: Any.(Modifier) -> Unit = F0.i.d
    @JvmField val setLocalMap: Any.(CompositionLocalMap) -> Unit = F0.i.e
    @JvmField val setMeasurePolicy: Any.(MeasurePolicy) -> Unit = F0.i.f
    @JvmField val setCompositeKeyHash: Any.(Int) -> Unit = F0.i.g
}
