package app.account

import androidx.compose.runtime.internal.composableLambdaInstance

/** The composable lambdas of this package that are created once. */
object AccountComposableSingletons {
    /** The app's root screen (ScreenComposables 0). */
    val rootContent = composableLambdaInstance(-1_208_424_017, false, ScreenComposables.appContent)

    /** The app's root in a Koin context (ScreenComposables 1). */
    val placeholderContent = composableLambdaInstance(-1_208_424_018, false, ScreenComposables.placeholderContent)
}
