package F0

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics

/** Compose UI's node helpers as BiFunctionDispatcher's last kind calls them on its focusable node (t.M_2). */
object f {
    /** observeReads(node, block): a t.M_2 is no Modifier.Node whose reads the runtime could observe, so [block] just runs. */
    fun t(node: Any, block: () -> Unit) = block()

    /** invalidateSemantics. */
    fun o(node: Any) {
        (node as? SemanticsModifierNode)?.invalidateSemantics()
    }
}
