package app.screen.nav

// androidx.navigation names under invented names.

typealias NavGraph = androidx.navigation.NavGraph
