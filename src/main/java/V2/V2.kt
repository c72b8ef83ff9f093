package V2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: [s] is Icons.Outlined.CheckCircle. */
object a_2 {
    @JvmStatic
    fun s(): ImageVector = Icons.Outlined.CheckCircle

    /** Icons.Outlined.DateRange. */
    @JvmStatic
    fun o(): ImageVector = Icons.Outlined.DateRange
}
