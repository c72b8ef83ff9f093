package app.ui.dashboard

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavHostController
import app.account.ItemClickHandler
import app.account.ItemModel
import app.account.StoreCollector
import app.sidemenu.SideMenuContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import runtime.Composer

/**
 * The screen frame's drawer: the side menu (app.sidemenu.SideMenuContent) of [first], an ItemModel, whose close runs
 * in the scope [second]. It is kind 2 of DropdownLambda.kt, which stays out of the build (its kinds 0 and 5 name an
 * option item, its view and a message model that the tree holds nowhere); the side menu's language and social
 * choices go through app.account.ItemClickHandler as there.
 */
class DropdownLambda(private val arity: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val item = first as ItemModel
        val coroutineScope = second as CoroutineScope
        N.compose(composer) {
            SideMenuContent(
                item.menuState,
                // The tree's StoreCollector; the menu's entries navigate right after, so the close outlives the route's scope
                { coroutineScope.launch(NonCancellable, block = StoreCollector(item)) },
                { enabled -> item.events.updateBiometryStatus(enabled) },
                { language -> ItemClickHandler(item, 1)(language) },
                { item.events.logout() },
                { entry -> ItemClickHandler(item, 2)(entry) },
                item.onNavigateToLogin,
                item.onLogout as NavHostController,
            )
        }
        return Unit
    }
}

/** ComposableContentLambda's gestures: a tap runs the task (WorkerForegroundTask kind 0 picks the tapped account). */
internal suspend fun app.ui.WorkerForegroundTask.handlePointerInput(scope: androidx.compose.ui.input.pointer.PointerInputScope) =
    scope.detectTapGestures(onTap = { invoke() })
