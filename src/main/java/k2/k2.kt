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

typealias r_2 = NavDestination
typealias u_2 = androidx.navigation.NavGraphBuilder

/** NavDestination.Companion's parent step of hierarchy: [l] gives a destination's parent. */
object b_2 {
    @JvmField val l: (NavDestination) -> NavDestination? = { it.parent }
}

/** NavGraphBuilder.provider. */
val androidx.navigation.NavGraphBuilder.g: androidx.navigation.NavigatorProvider get() = provider

/** NavigatorProvider.getNavigator(class). */
fun <T : Navigator<*>> androidx.navigation.NavigatorProvider.b(navigatorClass: kotlin.reflect.KClass<T>): T = getNavigator(navigatorClass.java)

/** NavGraphBuilder's destinations: adding one is addDestination. */
val androidx.navigation.NavGraphBuilder.i: NavGraphDestinations get() = NavGraphDestinations(this)

class NavGraphDestinations(private val builder: androidx.navigation.NavGraphBuilder) {
    fun add(destination: NavDestination) = builder.addDestination(destination)
}
