package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material's Icon(ImageVector) under the name the sheets give it (icons.AppStore's ShowIconButton). */
object AppStore {
    @JvmStatic
    fun iconButton(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icons.AppStore.ShowIconButton(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

/** A list's 16 dp spacer item, as a composable lambda's body. */
object SpacerItem {
    @JvmField
    val spacer16: (Any?, Composer, Int) -> Unit = { _, composer, changed ->
        if (changed and 17 == 16 && composer.skipping) composer.skipToGroupEnd()
        else z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(Modifier, 16f))
    }
}
