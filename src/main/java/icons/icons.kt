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

    /**
     * The date-range calendar's month title ([month] and [year]; app/ui/calendar/MonthTitleContent), as the tree's
     * month title (app/util2/IconCache.kt MonthTitle, not in the build) draws it.
     */
    @JvmStatic
    fun MonthLabel(month: java.time.Month, year: Int, composer: Composer, changed: Int) = N.compose(composer) {
        val title = month.getDisplayName(java.time.format.TextStyle.FULL_STANDALONE, java.util.Locale.ENGLISH) + " " + year
        androidx.compose.material3.Text(
            title, fontSize = androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp),
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
        )
    }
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
