@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package U

// material3's ColorSchemeKeyTokens as R8 hands them on: the enum's ordinal + 1.

object e_2 {
    /** OnSurface. */
    @JvmField val b: Int = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface.ordinal + 1
    /** OnSurface. */
    @JvmField val d: Int = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface.ordinal + 1
    /** OnPrimary. */
    @JvmField val g: Int = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnPrimary.ordinal + 1
}
