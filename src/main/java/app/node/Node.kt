package app.node

/** A modifier node as ActionRouter kind 23 walks it (see app.focus): its kind bits, parent and attachment. */
interface Node {
    val kindMask: Int
    val parent: Node?
    val isAttached: Boolean
}
