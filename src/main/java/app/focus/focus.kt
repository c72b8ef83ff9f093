package app.focus

import app.layout.LayoutNode
import app.node.Node
import app.util3.Job

// Compose UI's focus nodes as ActionRouter kinds 23 (a focus invalidation pass) and its last kind (a focus request)
// read them: the shapes of a Compose UI newer than the build's 1.7.6, whose focus classes are internal and hold none
// of these members. Nothing in the build creates them.

enum class FocusState { Active, ActiveParent, Captured, Inactive }

/** A focus target node, whose state the pass sets. */
interface FocusTarget : Node {
    fun setState(state: FocusState)
}

/** The focused node that the pass starts from. */
interface FocusNode {
    val isAttached: Boolean
    val node: Node
    fun onRemoved()
    fun focusState(): FocusState
    fun parentLayout(): LayoutNode?
}

/** The pending invalidation: the node, the targets added and removed since the last pass, and what runs after it. */
interface FocusUpdate {
    val nodeRef: java.lang.ref.Reference<*>
    val removedSet: Job
    val attachedSet: Job
    val callback: () -> Unit
    var isPending: Boolean
}

/** A focus request: [onFocus] runs when there is no target or the owner is inactive. */
interface FocusRequest {
    val target: Any?
    val owner: FocusNode
    val onFocus: () -> Unit
}
