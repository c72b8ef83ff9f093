@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// The app's generated drawable accessors (composeResources/.../drawable/NAME.xml).

@OptIn(InternalResourceApi::class)
fun drawableResource(name: String): DrawableResource = DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(setOf(), "composeResources/lorrinex.composeapp.generated.resources/drawable/$name.xml", -1, -1)),
)

object AppResources {
    @JvmField val logo: Lazy<DrawableResource> = lazy { drawableResource("logo") }
}

object Drawables {
    private val statusOnline by lazy { drawableResource("ic_status_online") }
    private val statusWarning by lazy { drawableResource("ic_status_warning") }
    private val statusOffline by lazy { drawableResource("ic_status_offline") }

    @JvmStatic fun statusOnlineIcon() = statusOnline
    @JvmStatic fun statusWarningIcon() = statusWarning
    @JvmStatic fun statusOfflineIcon() = statusOffline
}

/** ImageResourcesKt.painterResource for the Java screens. */
object ThemeLookup {
    @JvmStatic
    fun painterResource(resource: DrawableResource, composer: androidx.compose.runtime.Composer, changed: Int) =
        f7.o_2.b(resource, composer, changed)
}

/** A resource whose value the composables load for the current qualifiers. */
typealias ThemeKey = org.jetbrains.compose.resources.Resource

/** The resources' reader of the application's assets (LazyHolder.java stays out with DefaultValueProvider.java). */
typealias LazyHolder = org.jetbrains.compose.resources.ResourceReader

/** compose-resources' ComposeEnvironment (LocalComposeEnvironment's value). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias y_2 = org.jetbrains.compose.resources.ComposeEnvironment
