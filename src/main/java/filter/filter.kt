package filter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier
typealias r_2 = androidx.compose.ui.Modifier
typealias Alignment = UiAlignment
typealias HorizontalAlignment = UiAlignment.Horizontal
typealias VerticalAlignment = UiAlignment.Vertical

/** Modifier.Companion; also passed on its own as the empty Modifier. */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
    @JvmField val a: Modifier = Modifier
}

/** Alignment.Companion; the lower-case names are the defaults of Row and Column. */
object Alignments {
    @JvmField val Top: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val top: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val verticalAlignment: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val rowAlignment: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val CenterVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val centerVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val Bottom: UiAlignment.Vertical = UiAlignment.Bottom
    @JvmField val Start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val q: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val horizontalAlignment: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val columnAlignment: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val End: UiAlignment.Horizontal = UiAlignment.End
    @JvmField val topStart: UiAlignment = UiAlignment.TopStart
}

/** materializeModifier. */
object ModifierUtils {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
