package menuextra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.locale.StringResources
import app.screen.nav.drawerContent

/** The side menu's collapsible settings section: ListItem.kt's drawerContent. */
@Composable
fun MoreMenuItemsGroup(currentRoute: Any, strings: StringResources, closeDrawer: () -> Unit, navController: NavHostController) =
    drawerContent(currentRoute, strings, closeDrawer, navController, currentComposer, 0)
