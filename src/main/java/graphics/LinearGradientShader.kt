/*
 * Describes a linear gradient whose start and end points are packed x/y floats, and builds an
 * Android LinearGradient for a given packed size. An infinite start or end coordinate is replaced
 * by the matching size coordinate when the shader is built. Colors and stops are checked and
 * expanded through ShaderHelpers before construction. equals, hashCode and toString make instances
 * comparable and printable.
 */
package graphics

import android.graphics.LinearGradient
import android.graphics.Shader
import geometry.PackedOffset
import java.util.ArrayList

/**
 * stops may be null; colors and stops are both handed to the ShaderHelpers calls in createShader.
 */
class LinearGradientShader(
    val colors: List<*>,
    val stops: ArrayList<Float>?,
    val start: Long,
    val end: Long,
    val tileMode: Int
) : ShaderSource() {
    /**
     * Example: start (0, +inf), end (+inf, 50) and size (100, 200) give a gradient from (0, 200)
     * to (100, 50).
     */
    override fun createShader(size: Long): Shader {
        // an infinite coordinate stands for the matching size coordinate
        val desiredX: Float =
            if (Float.fromBits((start shr 32).toInt()) == Float.POSITIVE_INFINITY) Float.fromBits((size shr 32).toInt())
            else Float.fromBits((start shr 32).toInt())

        val desiredY = if (Float.fromBits((start and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) Float.fromBits((size and 0xffffffffL).toInt())
        else Float.fromBits((start and 0xffffffffL).toInt())

        val endX = if (Float.fromBits((end shr 32).toInt()) == Float.POSITIVE_INFINITY) Float.fromBits((size shr 32).toInt())
        else Float.fromBits((end shr 32).toInt())

        val endY = if (Float.fromBits((end and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) Float.fromBits((size and 0xffffffffL).toInt())
        else Float.fromBits((end and 0xffffffffL).toInt())

        // The resolved coordinates are repacked and then unpacked again, unchanged, as the
        // LinearGradient arguments.
        val intStart = (desiredX.toRawBits().toLong() shl 32) or (desiredY.toRawBits().toLong() and 0xffffffffL)
        val intEnd = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)

        // Stops are validated against the colors before any shader arguments are derived from
        // them.
        ShaderHelpers.validateColorStops(stops, colors)
        // The transparent-color count sets how both the color array and the stop array are
        // expanded.
        val transparentColorCount = ShaderHelpers.countTransparentColors(colors)

        return LinearGradient(
            Float.fromBits((intStart shr 32).toInt()),
            Float.fromBits((intStart and 0xffffffffL).toInt()),
            Float.fromBits((intEnd shr 32).toInt()),
            Float.fromBits((intEnd and 0xffffffffL).toInt()),
            ShaderHelpers.makeTransparentColors(transparentColorCount, colors),
            ShaderHelpers.makeTransparentStops(stops, colors, transparentColorCount),
            ShaderHelpers.toAndroidTileMode(tileMode)
        )
    }

    override fun toString(): String {
        // a value is shown only when both packed coordinates are finite
        val startValue = if (((((start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L) "start=${PackedOffset.format(start)}, " else ""
        val endValue = if (((((end and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L) "end=${PackedOffset.format(end)}, " else ""
        return "LinearGradient(colors=$colors, stops=$stops, $startValue${endValue}tileMode=${ShaderHelpers.tileModeToString(tileMode)})"
    }

    /**
     * Combines each field with the usual multiplier of 31; stops that are null contribute 0.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tileMode
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LinearGradientShader) return false
        // Colors and stops are compared by list equality, so two null stop lists match.
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        // Offsets and tile modes are compared through helper functions rather than by raw Long or
        // Int equality.
        if (!PackedOffset.areEqual(start, other.start)) return false
        if (!PackedOffset.areEqual(end, other.end)) return false
        if (!ShaderHelpers.tileModeEquals(tileMode, other.tileMode)) return false
        return true
    }
}
