package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f = ImageVector

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, autoMirror); tint left at its default. */
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath with a fill brush. */
        @JvmStatic fun a(builder: e_2, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}

/** PathFillType.Companion. */
object G_2 {
    val a: PathFillType = PathFillType.NonZero
}
