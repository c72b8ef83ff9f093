/*
 * kind 0 returns animationState.b's value cast to n0.b_2; any other kind sets animationState.f to
 * false.
 */
package app.ui.text

import s.b
import s.f

class StateResetAction(
    private val animationState: s.m_2,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> animationState.b.value as n0.b_2
        else -> {
            animationState.f = false
            Unit
        }
    }
}
