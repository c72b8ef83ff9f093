package res

import app.resources.drawableResource
import org.jetbrains.compose.resources.DrawableResource

// Currency icons of the generated drawable accessors.
object Drawables {
    @JvmField val firstCurrencyIcon: Lazy<DrawableResource> = lazy { drawableResource("ic_bitcoin") }
    @JvmField val secondCurrencyIcon: Lazy<DrawableResource> = lazy { drawableResource("ic_litecoin") }
}

/** Small factories and handlers the screens remember, chosen by kind: 17 a click that does nothing, 19 a pixel height that starts at 0. */
class DefaultLambdas(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> androidx.compose.runtime.mutableStateOf(0)
        else -> Unit
    }
}
