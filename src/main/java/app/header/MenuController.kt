package app.header

/** The side menu's drawer, opened by the header's menu button. */
typealias MenuController = androidx.compose.material.DrawerState
