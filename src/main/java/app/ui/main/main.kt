package app.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.account.ItemModel

/** The state of the Main graph's screen frame. */
typealias MainScreenState = ItemModel

/** The screen frame of [screenState]: the one every route uses (routes.MainScaffold). */
@Composable
fun MainScaffold(screenState: MainScreenState, content: @Composable () -> Unit) =
    routes.MainScaffold(screenState.navController as NavHostController, screenState.scaffoldState, "", content)
