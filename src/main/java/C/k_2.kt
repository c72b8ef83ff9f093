package C

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

/** A merged () -> Unit: kind 28 reads the node's LocalPinnableContainer into [first] (BiFunctionDispatcher's last kind). */
class k_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as Ref.ObjectRef<Any?>).element =
            (second as? CompositionLocalConsumerModifierNode)?.currentValueOf(LocalPinnableContainer)
    }
}
