/*
 * Lazy-list item content as reusable function objects chosen by kind: kind 0 draws an 8dp spacer,
 * then p0_2.d with 16dp horizontal padding, then a 16dp spacer, and any other kind draws only a
 * 16dp spacer. The companion holds one shared instance of each kind.
 */
package app.account2

import S.p0_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.SpacerLayout

class LazyItemLambda(@JvmField val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Masked with 0x11, flags equal 16 only when bit 0x10 is set and bit 0x01 is
                // clear; in that case a skipping composer jumps past the group instead of drawing
                // it.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SpacerLayout.spacer(composer, Modifier.height(8.dp))
                    p0_2.d(Modifier.padding(horizontal = 16.dp), 0.0f, 0L, composer, 6)
                    SpacerLayout.spacer(composer, Modifier.height(16.dp))
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SpacerLayout.spacer(composer, Modifier.height(16.dp))
                }
            }
        }
    }

    companion object {
        @JvmField
        val withDivider = LazyItemLambda(0)

        @JvmField
        val spacerOnly = LazyItemLambda(1)
    }
}
