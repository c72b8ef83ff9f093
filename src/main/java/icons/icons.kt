package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Material icons and Icon under invented names.

/** The lazily built vectors the screens keep once built. */
object IconCache {
    @JvmField var warningVector: ImageVector? = null
    @JvmField var cachedIcon: ImageVector? = null
}

object DropdownIcons {
    @JvmStatic fun arrowDropDown(): ImageVector = Icons.Filled.ArrowDropDown
}

/** material Icon(ImageVector, contentDescription, modifier, tint). */
object AppStore {
    @JvmStatic
    fun ShowIconButton(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        N.O0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
