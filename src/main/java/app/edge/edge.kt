@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.edge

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

interface EdgeToEdgeImpl {
    fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )

    /** Lets the window draw into the display cutout where the API level allows it. */
    fun configureWindow(window: Window)
}

open class EdgeToEdgeBaseImpl : EdgeToEdgeImpl {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
    }

    override fun configureWindow(window: Window) {
    }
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
    override fun configureWindow(window: Window) {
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
    override fun configureWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
