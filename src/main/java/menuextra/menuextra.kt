package menuextra

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.account.Screen
import app.locale.StringResources
import menu.DrawerMenuItem

/** The side menu's account items: profile, payment settings, watchers, notifications and mining alerts. */
@Composable
fun MoreMenuItemsGroup(currentRoute: Any, strings: StringResources, closeDrawer: () -> Unit, navController: NavHostController) {
    for ((screen, label, icon) in listOf(
        Triple(Screen.Profile, strings.profile(), Icons.Filled.Person),
        Triple(Screen.PaymentSettings, strings.paymentSettings(), Icons.Filled.Settings),
        Triple(Screen.Watchers, strings.watchers(), Icons.Filled.Visibility),
        Triple(Screen.Notifications, strings.notifications(), Icons.Filled.Notifications),
        Triple(Screen.Mining, strings.mining(), Icons.Filled.Settings),
    )) {
        DrawerMenuItem(label, icon, currentRoute == screen, {
            closeDrawer()
            navController.navigate(screen.route)
        })
    }
}
