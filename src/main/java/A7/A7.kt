package A7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: [g] caches the built Filled.Settings vector; [x] is Filled.KeyboardArrowDown (a closed section); [v] is Filled.Close. */
object i {
    @JvmField var g: ImageVector? = null
    @JvmStatic fun x(): ImageVector = Icons.Filled.KeyboardArrowDown
    @JvmStatic fun v(): ImageVector = Icons.Filled.Close

    /** CollectionsKt: [q] is a new ArrayList, [o] is toList. */
    @JvmStatic fun q(): ArrayList<Any?> = ArrayList()
    @JvmStatic fun o(list: Iterable<Any?>): List<Any?> = list.toList()

    /** An e-mail address's form (android.util.Patterns.EMAIL_ADDRESS). */
    @JvmStatic fun Q(text: CharSequence): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
