package app.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias UiModifier = Modifier
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
