package app.screen.nav

// androidx.navigation names under invented names.

typealias NavGraph = androidx.navigation.NavGraph

/** NavGraph.findNode(resId, searchParents) of the navigation versions that had it. */
fun NavGraph.findNode(resId: Int, searchParents: Boolean): androidx.navigation.NavDestination? =
    findNodeComprehensive(resId, this, searchParents)
