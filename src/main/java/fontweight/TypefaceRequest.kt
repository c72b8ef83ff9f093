/*
 * Holds the inputs of one typeface lookup and compares them by value: family, weight, style,
 * synthesis and the resource loader cache key. equals checks style and synthesis with
 * FontStyle.matches and FontSynthesis.matches, while hashCode mixes in their raw ints.
 */
package fontweight

internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        // The style ints are compared through FontStyle.matches, not with ==.
        if (!FontStyle.matches(fontStyle, other.fontStyle)) return false
        if (!FontSynthesis.matches(fontSynthesis, other.fontSynthesis)) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual multiply-by-31 scheme, and a null family or cache key
        // counts as 0.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Style 0 prints as Normal and 1 as Italic, and any other value prints as Invalid.
        val fontStyleName = when {
            FontStyle.matches(fontStyle, 0) -> "Normal"
            FontStyle.matches(fontStyle, 1) -> "Italic"
            else -> "Invalid"
        }
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, " +
            "fontStyle=$fontStyleName, fontSynthesis=${FontSynthesis.describe(fontSynthesis)}, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
