package A2

import androidx.compose.material.icons.filled.KeyboardArrowUp

/** The data-class hashCode step that the compiler outlines: (hash + value's hash) * multiplier. */
object a_2 {
    @JvmStatic
    fun g(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun h(hash: Int, value: Any?, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

/** The material icon that shows an open section: Icons.Filled.KeyboardArrowUp. */
object L_2 {
    @JvmStatic
    fun u(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp

    /** The cache of the AutoMirrored.Filled.ExitToApp vector (ui/ContentBlockLambda kind 5). */
    var d: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The scale of a [precision]-digit decimal mode for [value] (app.future.toScaledLong). */
    @JvmStatic
    fun g(precision: Int, value: Double): Long = app.future.toScaledLong(precision, value)
}

