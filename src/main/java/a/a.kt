package a

import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons' cache of the Filled.Menu vector (the library keeps it in a private field): built once, then reused. */
object a_2 {
    var d: ImageVector? = null

    /** The cache of the AutoMirrored.Filled.ShowChart vector (ui/ContentBlockLambda kind 1). */
    var a: ImageVector? = null

    /** Icons.Filled.Delete (ui/ContentBlockLambda kind 8's remove button). */
    @JvmStatic fun v(): ImageVector = androidx.compose.material.icons.Icons.Filled.Delete
}
