package menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/** The vertical margin material3 keeps between a dropdown menu and the window edges. */
val MenuVerticalMargin = 48.dp

/** One item of the side menu: icon and label, highlighted while its route is shown. */
@androidx.compose.runtime.Composable
fun DrawerMenuItem(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, selected: Boolean, onClick: () -> Unit) {
    val colors = theme.LocalAppColors.current
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth()
            .background(if (selected) colors.selectedBackground else androidx.compose.ui.graphics.Color.Transparent)
            .clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Icon(icon, contentDescription = null, tint = if (selected) colors.selectedContent else colors.textColor)
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(16.dp))
        androidx.compose.material3.Text(label, color = if (selected) colors.selectedContent else colors.textColor)
    }
}

/** The side menu's "Assets & Payments" section (Bills, Transfers, PaymentSettings): the tree's showPaymentMenu. */
@androidx.compose.runtime.Composable
fun MenuItemsGroup(currentRoute: Any, strings: app.locale.StringResources, closeDrawer: () -> Unit, navController: androidx.navigation.NavHostController) =
    app.ui.payments.showPaymentMenu(currentRoute, strings, closeDrawer, navController)
