package app.screen.nav

// androidx.navigation names under invented names.

typealias NavGraph = androidx.navigation.NavGraph

/** ListItem.kt's composables under the names the list item lambdas give them. */
object ListItem {
    /** A watcher link's row: [section]. */
    @JvmStatic
    fun WatcherRow(
        id: Int, header: String, items: List<*>, actions: app.observer.WatcherItemActions, strings: app.locale.StringResources,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = section(id, header, items, actions, strings, composer, changed)

    /** [section] under the name its restart (app/ui/calendar/PreviewContentLambda kind 2) gives it. */
    @JvmStatic
    fun drawerContent(
        id: Int, header: String, items: List<*>, actions: app.observer.WatcherItemActions, strings: app.locale.StringResources,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = section(id, header, items, actions, strings, composer, changed)

    /** The two-factor setup's last step: the recovery codes, with their copy button ([tokenList]). */
    @JvmStatic
    fun doneContent(tokens: List<*>, strings: app.locale.StringResources, copyTokens: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        tokenList(tokens, strings, copyTokens, composer, changed)
}

/** NavGraph.findNode(resId, searchParents) of the navigation versions that had it. */
fun NavGraph.findNode(resId: Int, searchParents: Boolean): androidx.navigation.NavDestination? =
    findNodeComprehensive(resId, this, searchParents)
