package A7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: [g] caches the built Filled.Settings vector; [x] is Filled.KeyboardArrowDown (a closed section). */
object i {
    @JvmField var g: ImageVector? = null
    @JvmStatic fun x(): ImageVector = Icons.Filled.KeyboardArrowDown

    /** An e-mail address's form (android.util.Patterns.EMAIL_ADDRESS). */
    @JvmStatic fun Q(text: CharSequence): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
