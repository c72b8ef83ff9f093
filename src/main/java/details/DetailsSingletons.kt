package details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.runtime.Composer

/** DetailsCard's composable singletons: [copyIcon] is its copy button's icon. */
object DetailsSingletons {
    @JvmField
    val copyIcon = d0.d_2(-1707934245, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else N.O0_2.b(Icons.Outlined.ContentCopy, "Copy", null, 0L, composer, 48, 12)
    }, false)
}
