/*
 * Supplies lazy-list item content as a three-argument function, with one shared instance for each
 * index in the companion. Every index branch runs the same body: it either skips the group or
 * calls z.c_2.d with the composer and a Modifier built by c_2.b from 8f.
 */
package app.observer

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

class WatcherItemContext(val index: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        lazyItemContext: LazyItemScope,
        composer: Composer,
        intValue: Int,
    ) {
        when (index) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4 of intValue. Only a result of 16 (bit 4
                // set, bit 0 clear) allows skipping, and only while the composer reports skipping,
                // so 17 or 0 always emit content.
                val long: Int = intValue and 0x11
                if (long == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z.c_2.d(composer, c_2.b(Modifier, 8f))
                }
            }

            1 -> {
                val long: Int = intValue and 0x11
                if (long == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z.c_2.d(composer, c_2.b(Modifier, 8f))
                }
            }

            else -> {
                val long: Int = intValue and 0x11
                if (long == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z.c_2.d(composer, c_2.b(Modifier, 8f))
                }
            }
        }
    }

    companion object {
        val ITEM_FIRST: WatcherItemContext = WatcherItemContext(0)
        val ITEM_SECOND: WatcherItemContext = WatcherItemContext(1)
        val ITEM_THIRD: WatcherItemContext = WatcherItemContext(2)
    }
}
