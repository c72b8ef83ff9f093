/*
 * When invoked, collects a flow built from layoutState into a collector tied to manager and the
 * caller's scope.
 */
package app.ui.text

class PointerInputJob(
    private val layoutState: V.W0_2,
    private val manager: s.c_2
) {

    suspend operator fun invoke(scope: s6.D_2) {
        val flow = V.b_2.A(
            D0.c0_2(layoutState, 21)
        )

        val collector = F2.q_2(2, manager, scope)


        flow.a(collector)
    }

}
