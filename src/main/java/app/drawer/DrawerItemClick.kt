package app.drawer

import androidx.navigation.NavController
import app.account.Route

/** A drawer settings row's click: closes the drawer and opens the row's route ([index] 0 Profile ... 4 Mining). */
class DrawerItemClick(private val closeDrawer: () -> Any?, private val navController: NavController, private val index: Int) : () -> Unit {
    override fun invoke() {
        closeDrawer()
        navController.navigate(listOf(Route.Profile, Route.SubAccounts, Route.Watchers, Route.Notifications, Route.Mining)[index].route)
    }
}
