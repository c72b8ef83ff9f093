/*
 * Builds the side drawer menu and its related dialogs in Compose, along with a few helpers for
 * fling absorption, producer channels, view parents, saved bundles and account status labels.
 * SideMenuContent reads the navigation back stack and resolves it to a Route, or to a plain string
 * when nothing matches. It passes that value and the selected language's strings to every menu
 * item and group. Each item closes the drawer first and then navigates. All colors and type styles
 * come from the LocalAppColors and LocalAppTypography composition locals, except in InfoCard and
 * the dialogs, which use fixed colors.
 */
package app.sidemenu

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.widget.EdgeEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.widget.EdgeEffectCompat
import androidx.glance.appwidget.protobuf.b0_2
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.account.Route
import app.account.WatchersScreenState
import app.compat2.SideMenuUiState
import app.locale.StringResources
import app.observer.WatchersActions
import app.observer.WatchersUiState
import app.store.AccountStatus
import controls.switchColors
import fling.FlingConstants
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import menu.DrawerMenuItem
import menu.MenuItemsGroup
import menuextra.MoreMenuItemsGroup
import org.jetbrains.compose.resources.painterResource
import settings.SettingsSpec
import theme.LocalAppColors
import theme.LocalAppTypography
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * Shows the biometry label next to a switch. The switch only reports taps through onCheckedChange,
 * so it shows the new position only after the caller feeds back an updated checked value.
 */
@Composable
private fun ToggleSetting(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    strings: StringResources,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = strings.biometryLabel, color = LocalAppColors.current.textColor)

        Spacer(modifier = Modifier.width(16.dp))

        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            colors = switchColors(LocalAppColors.current.accentColor),
        )
    }
}

/**
 * Stateless drawer body. Every action goes to a caller-supplied lambda, and the only state it
 * reads itself is the navigation back stack.
 */
@Composable
fun SideMenuContent(
    sideMenuUiState: SideMenuUiState,
    closeDrawer: () -> Unit,
    onBiometryEnabled: (Boolean) -> Unit,
    switchLanguage: (AppLanguage) -> Unit,
    logoutClick: () -> Unit,
    openSocial: (SocialEntry) -> Unit,
    selectedLanguageUiState: LanguageSelectionState,
    navController: NavHostController,
) {
    // Reactive current backstack entry to determine selected route.
    val navState = navController.currentBackStackEntryAsState()

    // Current selected route mapped by navigation route string; the plain title stands in when nothing matches.
    val currentRoute: Any =
        Route.entries.firstOrNull { it.route == navState.value?.destination?.route } ?: "Lorrinex"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
    ) {
        Text(
            text = sideMenuUiState.accountName,
            color = LocalAppColors.current.textColor,
            style = LocalAppTypography.current.headerStyle,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Divider(color = LocalAppColors.current.dividerColor)

        Spacer(modifier = Modifier.height(8.dp))

        // Localized strings used by menu items.
        val strings = selectedLanguageUiState.strings

        // The item is highlighted only when the resolved route equals this Route entry. The string
        // fallback never equals a Route, so an unknown destination highlights nothing.
        DrawerMenuItem(
            strings.dashboardTitle,
            Icons.Filled.Dashboard,
            currentRoute == Route.Dashboard,
            {
                // The drawer is closed before navigate is called, so the close starts even if
                // navigation replaces this screen.
                closeDrawer()
                navController.navigate(Route.Dashboard.route)
            },
        )

        DrawerMenuItem(
            strings.workersTitle,
            Icons.Filled.Storage,
            currentRoute == Route.Workers,
            {
                closeDrawer()
                navController.navigate(Route.Workers.route)
            },
        )

        // Both groups get the same resolved route, strings and callbacks, so their highlighting
        // follows the same matching rule as the two items above.
        MenuItemsGroup(currentRoute, strings, closeDrawer, navController)
        MoreMenuItemsGroup(currentRoute, strings, closeDrawer, navController)

        Spacer(Modifier.height(8.dp))

        LanguageMenuItemButton(switchLanguage, selectedLanguageUiState.selectedLanguage)

        Spacer(modifier = Modifier.height(8.dp))

        // The switch position comes straight from sideMenuUiState, so a toggle shows only after
        // the state holder updates it.
        ToggleSetting(
            checked = sideMenuUiState.isBiometryEnabled,
            onCheckedChange = onBiometryEnabled,
            strings = strings,
        )

        Spacer(Modifier.height(16.dp))

        SocialButtons(onOpen = openSocial, strings = strings)

        Spacer(Modifier.height(16.dp))

        // Despite its name, this composable renders a logout text button, and tapping it calls
        // logoutClick directly.
        BottomSheet(onDismiss = logoutClick, strings = strings)

        Spacer(Modifier.height(16.dp))

        Text(text = "Version: 1.0.0")
    }
}

/**
 * The dialog's own confirm slot is left empty, so any save or cancel controls must come from the
 * title and content composables. With usePlatformDefaultWidth off, the dialog can span the window
 * width minus the 8dp side padding.
 */
@Composable
fun AccountNoteDialog(
    strings: StringResources,
    onDismiss: () -> Unit,
    save: (String) -> Unit,
    accountName: String?,
    initAccountNote: String,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = Modifier.padding(horizontal = 8.dp),
        title = { AccountNoteDialogTitle(strings, onDismiss) },
        text = { AccountNoteDialogContent(initAccountNote, accountName, strings, save) },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

// Packs the value into the upper 32 bits, leaving the lower half zero.
fun packXOffset(x: Int): Long = (x.toLong() shl 32) or (0L and 0xffffffffL)

/**
 * Zero content padding removes the button's built-in inset, so the label lines up with the other
 * drawer rows.
 */
@Composable
private fun BottomSheet(
    onDismiss: () -> Unit,
    strings: StringResources,
) {
    TextButton(
        onClick = onDismiss,
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = strings.logoutLabel)
    }
}

/**
 * The text takes all remaining width through weight(1f), so a long key wraps or shrinks instead of
 * pushing the copy button out of the row.
 */
@Composable
fun SecretKeyRow(
    secretKey: String,
    onCopy: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surfaceColor, RoundedCornerShape(6.dp))
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = secretKey, modifier = Modifier.weight(1f), fontSize = 14.sp)

        // The key that was rendered is passed to onCopy, and the copy itself is left to the
        // caller.
        IconButton(onClick = { onCopy(secretKey) }) {
            Icon(Icons.Filled.ContentCopy, contentDescription = null)
        }
    }
}

fun createSettingsSpec(): SettingsSpec = SettingsSpec(8)

@Composable
private fun SocialButtons(
    onOpen: (SocialEntry) -> Unit,
    strings: StringResources,
) {
    Text(strings.socialTitle)

    Spacer(modifier = Modifier.height(8.dp))

    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // The image painters are loaded from the Compose Multiplatform generated Res drawables,
        // and each click reports a fixed SocialEntry.
        Image(
            painter = painterResource(Res.drawable.ic_telegram),
            contentDescription = "Open Telegram",
            modifier = Modifier.clickable { onOpen(SocialEntry.Telegram) },
        )

        Image(
            painter = painterResource(Res.drawable.ic_whatsapp),
            contentDescription = "Open WhatsApp",
            modifier = Modifier.clickable { onOpen(SocialEntry.WhatsApp) },
        )
    }
}

/**
 * The title and the content both receive onDismiss, and only the content receives hideAccount and
 * the id it should pass on.
 */
@Composable
fun HideAccountDialog(
    strings: StringResources,
    onDismiss: () -> Unit,
    hideAccount: (Int) -> Unit,
    accountId: Int,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = Modifier.padding(horizontal = 8.dp),
        title = { HideAccountDialogTitle(strings, onDismiss) },
        text = { HideAccountDialogContent(strings, onDismiss, hideAccount, accountId) },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

@Composable
internal fun InfoCard(strings: StringResources) {
    // Uses hard-coded light colors and MaterialTheme typography rather than the app's composition
    // locals, so the card does not follow the app's color theme.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        Column {
            Text(
                text = strings.noticeTitle,
                color = Color.Black,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = strings.noticeText,
                color = Color.Gray,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun WatchersScreen(
    screenState: WatchersScreenState,
    actions: WatchersActions,
    uiState: WatchersUiState,
) {
    b0_2.g(screenState) {
        WatchersContent(screenState, actions, uiState)
    }
}

// Absorbs the fling into the edge effect when its travel distance fits into the stretched edge; returns the unconsumed velocity.
fun absorbFlingVelocity(effect: EdgeEffect, velocity: Float, edgeSize: Float, density: Density): Float {
    // Physical deceleration coefficient derived from the screen density.
    val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    // For a velocity of -2000, the absolute value scaled by 0.35 is 700.
    val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
    val frictionCoefficient = FlingConstants.friction * physicalCoefficient
    val logRatio = ln(scaledVelocity / frictionCoefficient)
    // Because exp(k·ln x) equals x^k, this gives frictionCoefficient · (scaledVelocity /
    // frictionCoefficient)^(decelerationRate / decelerationDivisor). A zero velocity makes
    // logRatio negative infinity before this step.
    val flingDistance =
        (exp(FlingConstants.decelerationRate / FlingConstants.decelerationDivisor * logRatio) * frictionCoefficient).toFloat()
    val sdk = Build.VERSION.SDK_INT
    var remaining = velocity
    // From API 31 the threshold is the effect's current stretch distance times edgeSize. Below API
    // 31 the threshold is 0, so this branch runs only for a computed distance of zero or less.
    if (flingDistance <= (if (sdk >= 31) EdgeEffectCompat.getDistance(effect) else 0.0f) * edgeSize) {
        val roundedVelocity = velocity.roundToInt()
        // Before API 31, onAbsorb is called only on a finished effect, so a glow that is still
        // animating is left alone. In that case the velocity is still returned unchanged.
        if (sdk >= 31) {
            effect.onAbsorb(roundedVelocity)
        } else if (effect.isFinished) {
            effect.onAbsorb(roundedVelocity)
        }
    } else {
        // When the fling reaches past the edge, the effect is not touched and 0 is returned.
        remaining = 0.0f
    }
    return remaining
}

// Suspends until the channel is closed, then runs the block; the block also runs when waiting fails.
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // A ProducerScope coroutine is its own Job, so this identity check rejects calls from any
    // other coroutine, including children launched inside the producer.
    check(currentCoroutineContext()[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // invokeOnClose allows a single handler per channel, so a second registration on the same
        // channel throws. When the surrounding coroutine is cancelled, the suspension ends with a
        // CancellationException, and the finally block still runs block.
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        block()
    }
}

fun isSameValue(first: Int, second: Int): Boolean = first == second

// Falls back to a parent kept in the view's tags when the view has no attached parent.
fun parentOrTaggedParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    // The tag lookup returns null when no tag is stored under that id. The safe cast also yields
    // null when the stored object is not a ViewParent.
    val tag = view.getTag(2131296556)
    return tag as? ViewParent
}

fun getSavedBundle(key: String, bundle: Bundle): Bundle {
    // Bundle.getBundle returns null both for a missing key and for a value of another type, so
    // both cases end in this exception instead of returning an empty bundle.
    return bundle.getBundle(key)
        ?: throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
}

fun parseAccountStatus(status: String): AccountStatus {
    // Codes are compared without regard to case, and the first matching entry wins. Any input
    // matching no code, including null-like text, maps to UNKNOWN instead of throwing.
    return AccountStatus.entries.firstOrNull { it.code.equals(status, ignoreCase = true) } ?: AccountStatus.UNKNOWN
}

// Resolves localized status label for account stats item.
fun statusLabel(
    status: AccountStatus,
    strings: StringResources,
): String {
    // The when is used as an expression, so it must cover every AccountStatus entry, and adding an
    // entry will not compile until it gets a branch here. UNKNOWN yields an empty label, which
    // renders as blank text.
    return when (status) {
        AccountStatus.ACTIVE -> strings.activeStatusLabel
        AccountStatus.INACTIVE -> strings.inactiveStatusLabel
        AccountStatus.PENDING -> strings.pendingStatusLabel
        AccountStatus.UNKNOWN -> ""
    }
}
