package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import runtime.Composer

/** Modifier.windowInsetsPadding([insets]) as a composed modifier's factory. */
class InsetsPaddingLambda(private val insets: WindowInsets, private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.windowInsetsPadding(insets)
}
