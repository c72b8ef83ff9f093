/*
 * Forwards a DayState and its change bits to v_2.c, or calls composer.N() instead when the skip
 * test passes.
 */
package ui

import V.o_2
import X1.v_2
import state.DayState
import V.*

object ContentLambda : Function3<DayState, o_2, Int, Unit> {
    override fun invoke(state: DayState, composer: o_2, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Bit 8 of changed picks whether composer.g or composer.i compares the state; a true
            // result sets 4, a false result sets 2.
            dirty = dirty or (if (if ((dirty and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2)
        }
        if ((dirty and 19) != 18 || !composer.x()) {
            // Sends bits 1 to 3 of dirty (mask 14), plus a constant 8, on to v_2.c.
            v_2.c(state, null, null, null, composer, 8 or (dirty and 14))
        } else {
            composer.N()
        }
    }
}
