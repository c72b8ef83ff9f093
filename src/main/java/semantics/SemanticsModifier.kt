package semantics

import P1.l_2

/**
 * Modifier element that holds a semantics configuration.
 */
internal data class SemanticsModifier(
    val configuration: Y1.a_2
) : l_2 {
}
