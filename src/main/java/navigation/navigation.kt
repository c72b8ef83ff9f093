package navigation

import androidx.navigation.NavGraph

// androidx.navigation names under invented names.

typealias NavController = androidx.navigation.NavController
typealias NavDestination = androidx.navigation.NavDestination

/** NavGraph.Companion.findStartDestination's step: a graph's start destination. */
object NextDestination {
    @JvmField val next: (NavDestination) -> NavDestination? =
        { destination -> (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) } }
}
typealias Screen = app.account.Screen
typealias Navigator = androidx.navigation.NavController
