/*
 * Supplies reusable composable item bodies for a list scope, each instance choosing its layout
 * from the fixed variant given at construction. The Compose runtime calls invoke with the item
 * scope, the composer and the change bits, and the scope is never read. The three companion
 * instances let callers share one object per variant instead of allocating a new one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.auth3

import androidx.compose.ui.Modifier
import app.dispatch.ItemScope
import kotlin.jvm.functions.Function3
import j6.MathUtils
import V.Composer
import x4.AppThemeTokens
import x4.ColorScheme
import z.SpacerLayout

class ItemContentLambda(private val variant: Int) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        // Variants 0 and 1 draw a divider between two 8dp spacers; any other variant draws a single 16dp spacer.
        when (variant) {
            0 -> {
                // When the masked change bits equal 16 and the composer is skipping, the whole
                // group is skipped so the earlier output stays; otherwise the content is emitted
                // again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacing = 8f
                    SpacerLayout.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
                    // The divider colour is read from the AppThemeTokens.colors value the composer
                    // provides, cast to ColorScheme.
                    MathUtils.Divider(
                        androidx.compose.foundation.layout.b_2.j(modifier, 16f, 0.0F, 2),
                        (composer.consume(AppThemeTokens.colors) as ColorScheme).dividerColor(),
                        0.0F, 0.0F, composer, 6, 12
                    )
                    SpacerLayout.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
                }
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacing = 8f
                    SpacerLayout.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
                    MathUtils.Divider(
                        androidx.compose.foundation.layout.b_2.j(modifier, 16f, 0.0F, 2),
                        (composer.consume(AppThemeTokens.colors) as ColorScheme).dividerColor(),
                        0.0F, 0.0F, composer, 6, 12
                    )
                    SpacerLayout.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
                }
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SpacerLayout.Spacer(composer, androidx.compose.foundation.layout.c_2.b(Modifier, 16f))
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * PRIMARY and SECONDARY produce the same output; TERTIARY, like any variant other than 0
         * and 1, takes the single-spacer branch.
         */
        @JvmField val PRIMARY = ItemContentLambda(0)
        @JvmField val SECONDARY = ItemContentLambda(1)
        @JvmField val TERTIARY = ItemContentLambda(2)
    }
}
