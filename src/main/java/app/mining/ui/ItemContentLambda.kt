/*
 * Draws the fixed content of two kinds of lazy-list item: a lone 16 dp gap, or a divider framed by
 * gaps.
 */
package app.mining.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.SpacerLayout
import app.material.Dividers

/**
 * The kind picks the layout: 0 draws the gap, and every other value draws the divider.
 */
private class ItemContentLambda(
    private val kind: Int,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skip recomposition when nothing changed
                if ((changed and 17) == 16 && composer.skipping) {
                    // Bit mask example: changed 16 gives 16 and 17 = 16, so drawing is skipped if
                    // the composer is skipping; changed 17 gives 17 and draws.
                    composer.skipToGroupEnd()
                } else {
                    SpacerLayout.spacer(composer, Modifier.height(16.dp))
                }
            }
            else -> {
                val emptyModifier = Modifier
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Order matters here: 8 dp above the divider and 16 dp below it, with the
                    // divider inset 16 dp at each side.
                    SpacerLayout.spacer(composer, emptyModifier.height(8.dp))
                    Dividers.divider(emptyModifier.padding(horizontal = 16.dp), 0.0f, 0L, composer, 6)
                    SpacerLayout.spacer(composer, emptyModifier.height(16.dp))
                }
            }
        }
    }

    companion object {
        /** A 16 dp gap. */
        @JvmField val spacerLambda = ItemContentLambda(0)

        /** A divider between gaps. */
        @JvmField val detailsLambda = ItemContentLambda(1)
    }
}
