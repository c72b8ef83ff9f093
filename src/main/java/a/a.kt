package a

import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons' cache of the Filled.Menu vector (the library keeps it in a private field): built once, then reused. */
object a_2 {
    var d: ImageVector? = null
}
