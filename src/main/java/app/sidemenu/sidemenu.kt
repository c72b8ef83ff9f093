package app.sidemenu

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object ViewTreeSavedStateOwner {
    fun get(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
    fun set(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)
}

// The side menu reads the string table's methods as properties.
val app.locale.StringResources.dashboardTitle: String get() = dashboardTitle()
val app.locale.StringResources.workersTitle: String get() = workers()
val app.locale.StringResources.biometryLabel: String get() = enableBiometry()
val app.locale.StringResources.logoutLabel: String get() = logout()
val app.locale.StringResources.socialTitle: String get() = social()
val app.locale.StringResources.noticeTitle: String get() = note()
val app.locale.StringResources.noticeText: String get() = watcherViewOnlyNotice()
val app.locale.StringResources.activeStatusLabel: String get() = active()
val app.locale.StringResources.inactiveStatusLabel: String get() = inactive()
val app.locale.StringResources.pendingStatusLabel: String get() = onHold()

/** androidx.tracing.Trace's isEnabled, and its section-label cut to the 127 characters that android.os.Trace takes. */
object TraceHelper {
    @JvmStatic fun isEnabled(): Boolean = androidx.tracing.Trace.isEnabled()

    @JvmStatic fun truncatedLabel(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}

/** The side menu's composables as the tree calls them, with the composer and masks last. */
object SideMenuScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SideMenuContent(
        sideMenuUiState: app.compat2.SideMenuUiState, closeDrawer: () -> Any?, onBiometryEnabled: (Any?) -> Any?, switchLanguage: (Any?) -> Any?,
        logoutClick: () -> Any?, openSocial: (Any?) -> Any?, selectedLanguageUiState: LanguageSelectionState,
        navController: androidx.navigation.NavController, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        app.sidemenu.SideMenuContent(
            sideMenuUiState, { closeDrawer() }, { onBiometryEnabled(it) }, { switchLanguage(it) }, { logoutClick() }, { openSocial(it) },
            selectedLanguageUiState, navController as androidx.navigation.NavHostController,
        )
    }
}
