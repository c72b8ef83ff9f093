package routes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.header.HeaderComposables
import kotlinx.coroutines.launch

/**
 * The frame of every route of the Main graph: a top bar with the route's title and the menu button,
 * and the side menu in the drawer of [drawerState] (the ScaffoldState that the root screen remembers).
 */
@Composable
fun MainScaffold(
    navController: NavHostController,
    drawerState: ScaffoldState,
    title: String,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Scaffold(
        scaffoldState = drawerState,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { scope.launch { drawerState.drawerState.open() } }) {
                        HeaderComposables.menuIcon()
                    }
                },
            )
        },
        drawerContent = { MainDrawer(navController, drawerState) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}
