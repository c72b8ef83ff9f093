/*
 * Hands its B_2 receiver to r1_2.c and returns that result.
 */
package app.flow

import v.r1_2
import z0.B_2

class ScopeSuspendAction {
    suspend fun B_2.ScopeSuspendAction() = r1_2.c(this)
}
