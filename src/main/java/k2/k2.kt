package k2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.Flow

typealias C_2 = Navigator<out NavDestination>
typealias w_2 = NavController
typealias h_2 = NavBackStackEntry

val NavController.D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

/** NavController.navigate(route, navOptions) with the navigator extras left at their default ([mask] 4). */
fun NavController.Companion.k(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) =
    navController.navigate(route, navOptions)

val NavBackStackEntry.b: NavDestination get() = destination
val NavDestination.k: String? get() = route
