package routes

import androidx.compose.runtime.Composable

/** The "Code" route: entry of the code sent at sign-in. */
@Composable
fun CodeRoute() {
}
