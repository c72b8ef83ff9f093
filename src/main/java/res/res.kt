package res

import app.resources.drawableResource
import org.jetbrains.compose.resources.DrawableResource

// Currency icons of the generated drawable accessors.
object Drawables {
    @JvmField val firstCurrencyIcon: Lazy<DrawableResource> = lazy { drawableResource("ic_bitcoin") }
    @JvmField val secondCurrencyIcon: Lazy<DrawableResource> = lazy { drawableResource("ic_litecoin") }
}
