/*
 * Wraps an android.graphics.Path and forwards shape, bounds, boolean-operation, fill-type and
 * translation calls to it. Offsets and corner radii arrive as Longs packing two floats, with x in
 * the high 32 bits and y in the low 32 bits, and are unpacked with Float.fromBits. The scratch
 * RectF, radii array and Matrix are created on first use and reused on later calls. Because
 * addRect, addRoundRect and getBounds all overwrite the same RectF, its contents reflect only the
 * latest call.
 */
package graphics

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import geometry.Rectangle
import geometry.RoundRectangle

class AndroidPath(
    val path: Path
) {
    /**
     * Eight-entry radii buffer reused by addRoundRect and never read elsewhere.
     */
    var rectCornerRadii: FloatArray? = null
    /**
     * Scratch rectangle shared by addRect, addRoundRect and getBounds.
     */
    var rectContent: RectF? = null
    /**
     * Scratch matrix used only by translate; it is reset before each use.
     */
    var rawPadding: Matrix? = null

    /**
     * Appends the other path shifted by the packed offset; for example, high bits of 10f and low
     * bits of 20f shift it by (10, 20).
     */
    fun addPath(
        other: AndroidPath,
        offsetFroX: Long
    ) {
        if (other is AndroidPath) {
            path.addPath(
                other.path,
                Float.fromBits((offsetFroX shr 32).toInt()),
                Float.fromBits((offsetFroX and 0xffffffffL).toInt())
            )
        } else {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
    }

    fun addRect(rect: Rectangle, direction: PathDirection) {
        // NaN coordinates are checked before the rectangle is copied into the scratch RectF.
        if (rect.left.isNaN() || rect.top.isNaN() || rect.right.isNaN() || rect.bottom.isNaN()) {
            GraphicsChecks.fail("Invalid rectangle, make sure no value is NaN")
        }
        rectContent = rectContent ?: RectF()
        rectContent?.set(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
        rectContent?.let {
            path.addRect(
                it,
                when (direction) {
                    PathDirection.CounterClockwise -> Path.Direction.CCW
                    PathDirection.Clockwise -> Path.Direction.CW
                }
            )
        }
    }

    /**
     * Unlike addRect, this performs no NaN check on the coordinates.
     */
    fun addRoundRect(roundRect: RoundRectangle, direction: PathDirection = PathDirection.CounterClockwise) {
        rectContent = rectContent ?: RectF()

        rectContent?.set(
            roundRect.left,
            roundRect.top,
            roundRect.right,
            roundRect.bottom
        )

        // each corner radius packs x in the high and y in the low 32 bits
        rectCornerRadii = rectCornerRadii ?: FloatArray(8)
        // Android's addRoundRect reads the eight radii as x,y pairs for top-left, top-right,
        // bottom-right and bottom-left, in that order.
        rectCornerRadii?.set(0, Float.fromBits((roundRect.topLeftRadius shr 32).toInt())) // topLeftX
        rectCornerRadii?.set(1, Float.fromBits((roundRect.topLeftRadius and 0xffffffffL).toInt())) // topLeftY

        rectCornerRadii?.set(2, Float.fromBits((roundRect.topRightRadius shr 32).toInt())) // topRightX
        rectCornerRadii?.set(3, Float.fromBits((roundRect.topRightRadius and 0xffffffffL).toInt())) // topRightY

        rectCornerRadii?.set(4, Float.fromBits((roundRect.bottomRightRadius shr 32).toInt())) // bottomRightX
        rectCornerRadii?.set(5, Float.fromBits((roundRect.bottomRightRadius and 0xffffffffL).toInt())) // bottomRightY

        rectCornerRadii?.set(6, Float.fromBits((roundRect.bottomLeftRadius shr 32).toInt())) // bottomLeftX
        rectCornerRadii?.set(7, Float.fromBits((roundRect.bottomLeftRadius and 0xffffffffL).toInt())) // bottomLeftY

        // Both buffers are assigned above, so these lets always run.
        rectContent?.let {
            rectCornerRadii?.let { radii ->
                path.addRoundRect(
                    it,
                    radii,
                    when (direction) {
                        PathDirection.CounterClockwise -> Path.Direction.CCW
                        PathDirection.Clockwise -> Path.Direction.CW
                    }
                )
            }
        }
    }

    /**
     * Returns a new Rectangle, so callers never share the reused RectF.
     */
    fun getBounds(): Rectangle {
        rectContent = rectContent ?: RectF()
        rectContent!!.let {
            // Always make bounds dependent on the tight bounds
            path.computeBounds(it, true)
            return Rectangle(
                it.left,
                it.top,
                it.right,
                it.bottom
            )
        }
    }

    fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    /**
     * Replaces this path's contents with the result of the operation on path1 and path2, and
     * returns Android's success flag.
     */
    fun combine(
        path1: AndroidPath,
        path2: AndroidPath,
        operation: Int
    ): Boolean {
        return path.op(
            if (path1 is AndroidPath) path1.path
            else throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            if (path2 is AndroidPath) path2.path
            else throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
            when(operation) {
                // Codes 0, 1, 2 and 4 map as shown; every other code, such as 3 or 7, becomes XOR.
                0 -> Path.Op.DIFFERENCE
                1 -> Path.Op.INTERSECT
                2 -> Path.Op.UNION
                4 -> Path.Op.REVERSE_DIFFERENCE
                else -> Path.Op.XOR
            }
        )
    }

    fun reset() {
        path.reset()
    }

    /**
     * Only 1 selects even-odd; every other value selects winding.
     */
    fun setFillType(fillType: Int) {
        path.fillType =
            if (fillType == 1) Path.FillType.EVEN_ODD
            else Path.FillType.WINDING
    }

    /**
     * Example: an offset packing (5f, -3f) moves every point 5 along x and -3 along y.
     */
    fun translate(offset: Long) {
        rawPadding = rawPadding ?: Matrix()
        rawPadding?.reset()
        rawPadding?.setTranslate(
            Float.fromBits((offset shr 32).toInt()),
            Float.fromBits((offset and 0xffffffffL).toInt())
        )
        rawPadding?.let {
            path.transform(it)
        }
    }
}
