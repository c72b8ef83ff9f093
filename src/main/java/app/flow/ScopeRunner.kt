/*
 * Passes two blocks to L0: one runs a new ScopeSuspendAction, and the other runs a new
 * ScaleAdjustCollector feeding action.
 */
package app.flow

import z0.D_2
import z0.t_2

class ScopeRunner(private val action: (Float) -> Unit) {
    suspend fun D_2.ScopeRunner() {
        L0 { with(ScopeSuspendAction()) { this@L0.ScopeSuspendAction() } }
        L0 { with(ScaleAdjustCollector(action)) { this@L0.ScaleAdjustCollector() } }
    }
}
