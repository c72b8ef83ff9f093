package navigators

// androidx.navigation navigators under invented names.

typealias GraphNavigator = androidx.navigation.NavGraphNavigator
typealias ScreenNavigator = androidx.navigation.compose.ComposeNavigator
typealias DialogNavigator = androidx.navigation.compose.DialogNavigator
