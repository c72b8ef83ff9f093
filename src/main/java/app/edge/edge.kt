@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.edge

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.resource.BooleanResourceProvider

// androidx.activity's enableEdgeToEdge, whose per-API implementations are private to the library.

typealias SystemBarStyle = androidx.activity.SystemBarStyle

/** A system bar style that follows the dark theme: [lightScrim] in light mode, [darkScrim] in dark mode. */
fun SystemBarStyle(lightScrim: Int, detectDarkMode: BooleanResourceProvider, darkScrim: Int): SystemBarStyle =
    androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)

object DarkThemeDetector {
    val detectDarkMode: BooleanResourceProvider = { resources: Resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

object EdgeToEdgeConstants {
    val lightScrim: Int = androidx.activity.DefaultLightScrim
    val darkScrim: Int = androidx.activity.DefaultDarkScrim
}

/**
 * The API-level base of app.ui2.EdgeToEdgeImpl (the tree's edge-to-edge class). That class also
 * holds an activity-result contract's two members, which no edge-to-edge implementation serves.
 */
open class EdgeToEdgeBaseImpl : app.ui2.EdgeToEdgeImpl() {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
    }

    override fun parseResult(intent: Intent, requestCode: Int): Any = throw UnsupportedOperationException()

    override fun createIntent(input: Context, intent: Intent): Intent = throw UnsupportedOperationException()
}

@RequiresApi(26)
open class EdgeToEdgeApi26Impl : EdgeToEdgeBaseImpl() {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

@RequiresApi(28)
open class EdgeToEdgeApi28Impl : EdgeToEdgeApi26Impl() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

@RequiresApi(29)
open class EdgeToEdgeApi29Impl : EdgeToEdgeApi28Impl() {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced =
            navigationBarStyle.nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

@RequiresApi(30)
open class EdgeToEdgeApi30Impl : EdgeToEdgeApi29Impl() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
