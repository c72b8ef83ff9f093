package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, autoMirror); tint left at its default. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath with a fill brush. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }

        @JvmStatic fun addPathTo(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: Brush) = addPath(builder, pathData, fill)

        /** addPath with a solid fill built for Java (painting.SolidColorBrush). */
        @JvmStatic fun addPathTo(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: painting.SolidColorBrush) = addPath(builder, pathData, fill.brush)
    }
}

/** The default fill type, NonZero; Java reads it as its Int value. */
object IconDefaults {
    val defaultFillType: PathFillType = PathFillType.NonZero
    @JvmField val DefaultTintColor: Int = 0
}

/** PathNode.Close under the name Java reads. */
object PathNodeSingletons {
    @JvmField val CLOSE: PathNode = PathNode.Close
}
