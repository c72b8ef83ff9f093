package fontweight

import precondition.Preconditions

/**
 * Specify an abstract font weight.
 *
 * [FontWeight] is a requested font weight.
 */
class FontWeight(@JvmField val weight: Int) : Comparable<FontWeight> {
    init {
        if (weight !in 1..1000) {
            Preconditions.invalidArgument(
                "Font weight can be in range [1, 1000]. " +
                    "Current value: $weight"
            )
        }
    }

    /** Compares this object with the specified object for order. */
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int = weight

    /** Returns a string representation of this object. */
    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        /** The screens' title weight (Compose's SemiBold). */
        @JvmField val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold

        /** Thin, the least thick */
        val Thin = FontWeight(100)

        /** Extra Light (Ultra Light) */
        val ExtraLight = FontWeight(200)

        /** Light */
        val Light = FontWeight(300)

        /** Normal / regular / plain */
        val Normal = FontWeight(400)

        /** Medium */
        val Medium = FontWeight(500)

        /** Semi Bold (Demi Bold) */
        val SemiBold = FontWeight(600)

        /** Bold */
        val Bold = FontWeight(700)

        /** Extra Bold (Ultra Bold) */
        val ExtraBold = FontWeight(800)

        /** Black (Heavy) */
        val Black = FontWeight(900)

        /** Normal / regular / plain */
        val Regular = Normal

        /** Emphasis */
        val Emphasis = Medium

        /** Strong bold */
        val Strong = Bold

        /** List of [FontWeight] values from the least thick to the most thick */
        internal val AllWeights = listOf(
            Thin,
            ExtraLight,
            Light,
            Regular,
            Emphasis,
            SemiBold,
            Strong,
            ExtraBold,
            Black
        )
    }
}
