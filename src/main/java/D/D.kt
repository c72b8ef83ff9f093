package D

/**
 * A pinned item's handle as BiFunctionDispatcher's last kind uses it ([a] on focus, [b] to release): the shape of a
 * Compose foundation newer than the build's 1.7.6 (see t.M_2). Nothing in the build creates one.
 */
interface L_2 {
    fun a()
    fun b()
}
