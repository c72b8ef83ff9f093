package app.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.locale.StringResources

/** A button's label: [kind] 8 is the watcher's delete text. */
class TextContent(private val kind: Int, private val strings: StringResources) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            V.composeWith(composer) { Text(strings.deleteItem()) }
        }
    }
}
