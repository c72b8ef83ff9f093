package A7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: [x] is Icons.Filled.KeyboardArrowDown (a closed section). */
object i {
    @JvmStatic
    fun x(): ImageVector = Icons.Filled.KeyboardArrowDown
}
