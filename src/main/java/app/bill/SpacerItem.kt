/*
 * Renders a fixed-height Spacer: kind 0 gives 8 dp and any other kind gives 16 dp, and the
 * companion holds one shared instance of each.
 */
package app.bill

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Emits a small or large spacer in the bill list.
 */
class SpacerItem(private val kind: Int) {
    @Composable
    fun Content() {
        val h: Int = if (kind == 0) 8 else 16
        Spacer(Modifier.height(h.dp))
    }

    companion object {
        @JvmField val SmallSpacer = SpacerItem(0)
        @JvmField val LargeSpacer = SpacerItem(1)
    }
}
