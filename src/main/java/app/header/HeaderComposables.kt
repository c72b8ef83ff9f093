package app.header

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object HeaderComposables {
    /** The content of the header's menu button: the menu icon, as app.account.ScreenComposables.menuIcon draws it. */
    val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.Menu, contentDescription = "Open menu") }
}
