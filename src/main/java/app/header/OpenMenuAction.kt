package app.header

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The header's menu button: opens the side menu. */
class OpenMenuAction(private val scope: CoroutineScope, private val menu: MenuController) : () -> Unit {
    override fun invoke() {
        scope.launch { menu.open() }
    }
}
