@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package l2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator

// androidx.navigation.compose under its obfuscated names.

typealias i = ComposeNavigator

object n_2 {
    /** Saves a NavController's state (the save half of rememberNavController's saver). */
    val b: (SaverScope, Any?) -> Any? = { _, controller -> (controller as NavController).saveState() }
}

/** ComposeNavigator.Destination(navigator, content). */
fun h_2(navigator: ComposeNavigator, content: Any): ComposeNavigator.Destination =
    ComposeNavigator.Destination(navigator, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

/** NavDestination.route's setter. */
fun NavDestination.l(route: String?) {
    this.route = route
}

/** The destination's enter, exit, pop enter and pop exit transitions and its size transform. */
var ComposeNavigator.Destination.n: Any?
    get() = enterTransition
    set(value) { enterTransition = value as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? }
var ComposeNavigator.Destination.o: Any?
    get() = exitTransition
    set(value) { exitTransition = value as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? }
var ComposeNavigator.Destination.p: Any?
    get() = popEnterTransition
    set(value) { popEnterTransition = value as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? }
var ComposeNavigator.Destination.q: Any?
    get() = popExitTransition
    set(value) { popExitTransition = value as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? }
var ComposeNavigator.Destination.r: Any?
    get() = sizeTransform
    set(value) { sizeTransform = value as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? }
