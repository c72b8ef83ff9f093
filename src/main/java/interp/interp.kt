package interp

import kotlin.math.abs
import kotlin.math.sign

// The piecewise-linear table lookup of androidx.compose.ui.unit.fontscaling.FontScaleConverterTable.
object Interpolator {
    /** Maps [value] from the [from] table onto the [to] table, linearly between entries and past the last one. */
    @JvmStatic
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float {
        val positive = abs(value)
        val sign = sign(value)
        val index = from.binarySearch(positive)
        if (index >= 0) return sign * to[index]
        val lower = -(index + 1) - 1
        if (lower >= from.size - 1) {
            val last = from.size - 1
            if (from[last] == 0f) return 0f
            return value * (to[last] / from[last])
        }
        val startFrom = if (lower == -1) 0f else from[lower]
        val startTo = if (lower == -1) 0f else to[lower]
        val endFrom = from[lower + 1]
        val endTo = to[lower + 1]
        val fraction = ((positive - startFrom) / (endFrom - startFrom)).coerceIn(0f, 1f)
        return sign * (startTo + (endTo - startTo) * fraction)
    }
}
