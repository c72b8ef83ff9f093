package resources

import app.resources.drawableResource
import org.jetbrains.compose.resources.DrawableResource

// Store badges of the generated drawable accessors.
object Drawables {
    val storeBadge: DrawableResource by lazy { drawableResource("ic_download_on_the_app_store_badge") }
    val storeBadgeRu: DrawableResource by lazy { drawableResource("ic_download_on_the_app_store_badge_ru") }
}

/** androidx.compose.ui.res.stringResource(id). */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
        N.composeValue(composer) { androidx.compose.ui.res.stringResource(id) }
}
