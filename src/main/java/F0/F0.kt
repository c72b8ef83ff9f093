@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// The node type, ComposeUiNode, is internal to Compose UI: the setters are seen here on Any.
typealias h_2 = () -> Any
typealias g_2 = Any.(Int) -> Unit
typealias J_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** ComposeUiNode.Companion. */
object i {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val c: () -> Any = ComposeUiNode.VirtualConstructor
    @JvmField val d: Any.(Modifier) -> Unit = ComposeUiNode.SetModifier as Any.(Modifier) -> Unit
    @JvmField val e: Any.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
    @JvmField val f: Any.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    @JvmField val g: Any.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit
}

/** AndroidTextPaint.setBrush's derived shader (kind 1): the brush's shader at the packed size. */
class S_2(private val brush: androidx.compose.ui.graphics.ShaderBrush, private val kind: Int, private val size: Long) : () -> Any? {
    override fun invoke(): Any? = brush.createShader(androidx.compose.ui.geometry.Size(size))
}

/** LayoutCoordinates.localBoundingBoxOf(sourceCoordinates, clipBounds). */
fun androidx.compose.ui.layout.LayoutCoordinates.Y(sourceCoordinates: androidx.compose.ui.layout.LayoutCoordinates, clipBounds: Boolean) =
    localBoundingBoxOf(sourceCoordinates, clipBounds)
