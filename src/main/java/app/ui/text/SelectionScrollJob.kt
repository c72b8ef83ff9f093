/*
 * When invoked, animates selectionManager to offset using the shared
 * SelectionGeometryResolver.animationSpec.
 */
package app.ui.text

class SelectionScrollJob(
    private val selectionManager: s.c_2,
    private val offset: n0.b_2
) {
    suspend operator fun invoke(scope: s6.D_2) {
        s.animateTo(selectionManager, offset, SelectionGeometryResolver.animationSpec)
    }
}
