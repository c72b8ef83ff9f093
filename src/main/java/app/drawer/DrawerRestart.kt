package app.drawer

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.screen.nav.drawerContent

/** Recomposes drawerContent with the arguments it was called with. */
class DrawerRestart(
    private val selectedRoute: Any?,
    private val strings: StringResources,
    private val closeDrawer: h6.a_2,
    private val navController: k2.w_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        drawerContent(selectedRoute, strings, closeDrawer, navController, composer, V.b_2.C(changed or 1))
}
