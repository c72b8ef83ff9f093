package f7

import N.composeValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

// org.jetbrains.compose.resources under its obfuscated names.

typealias e_2 = DrawableResource

/** ImageResourcesKt.painterResource. */
object o_2 {
    @JvmStatic
    fun b(resource: DrawableResource, composer: Composer, changed: Int): Painter = composeValue(composer) { painterResource(resource) }
}

/** The initial value of a remembered flag: a false MutableState (the only kind the screens create, 5). */
class h_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf(false)
}

/** AndroidContextProviderKt.PreviewContextConfigurationEffect: hands the preview's context to the resources reader. */
object a_2 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class, org.jetbrains.compose.resources.InternalResourceApi::class)
    @JvmStatic
    fun a(changed: Int, composer: Composer) = N.compose(composer) { org.jetbrains.compose.resources.PreviewContextConfigurationEffect() }
}
