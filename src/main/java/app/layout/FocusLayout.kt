package app.layout

import app.focus.FocusNode
import app.node.Node

// Layout nodes as ActionRouter kind 23 walks them upward (see app.focus).

interface LayoutNode {
    val layoutNode: NodeChain
    fun parentLayoutNode(): LayoutNode?
}

/** A layout node's modifier chain: [nodes] carries the kinds of every node in it, [head] is its first. */
interface NodeChain {
    val nodes: ChildKinds
    val head: Node?
}

interface ChildKinds {
    val childKindMask: Int
}

object FocusTraversal {
    /** The layout node above [node]. */
    fun parentLayout(node: FocusNode): LayoutNode? = node.parentLayout()
}
