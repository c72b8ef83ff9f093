/*
 * Opens the screen's navigation drawer; run suspends until the drawer's open animation finishes.
 */
package app.account

class SideMenuOpenCoroutine(
    private val state: ItemModel
) {

    suspend fun run() {
        val drawerState = state.scaffoldState.drawerState
        drawerState.open()
    }
}
