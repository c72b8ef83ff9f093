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

/** The chat ID field's first error state: none. */
class ErrorAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf(false)
}

/** The load of a resource value for [environment]: runs [block], a suspend function of the environment. */
@Suppress("UNCHECKED_CAST")
fun ThemeLazyValue(block: (Any?, Any?) -> Any?, environment: Any?, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? =
    { (block as suspend (Any?) -> Any?)(environment) }

object ThemeLocals {
    /** The qualifiers source of the resources (the app's ThemeQualifiers). */
    @JvmField val localQualifiers = androidx.compose.runtime.staticCompositionLocalOf { app.resources.ThemeQualifiers() }
}
