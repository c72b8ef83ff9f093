/*
 * Registers a saved-state provider under the "androidx:appcompat" key and a context-available
 * listener when constructed, then builds the screen in onCreate. There it builds status and
 * navigation bar styles, picks an edge-to-edge implementation by API level, and applies it to the
 * window. It then installs the composable content from AppContentHolder. That content goes into a
 * ComposeView already at the root of the content frame, or into a new one set as the content view.
 * For a new view, lifecycle, view-model-store and saved-state owners are attached to the decor
 * view only where none exists.
 */
package com.lorrinex.app

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import app.activity.ComponentActivity
import app.activity.OnContextAvailableListener
import app.activity.SavedStateProviderFactory
import app.compose.ComposableContent
import app.edge.DarkThemeDetector
import app.edge.EdgeToEdgeApi26Impl
import app.edge.EdgeToEdgeApi28Impl
import app.edge.EdgeToEdgeApi29Impl
import app.edge.EdgeToEdgeApi30Impl
import app.edge.EdgeToEdgeBaseImpl
import app.edge.EdgeToEdgeConstants
import app.edge.SystemBarStyle
import app.layout.DefaultLayoutParams
import app.lifecycle.ViewTreeOwners
import app.resource.BooleanResourceProvider
import app.savedstate.SavedStateRegistry
import app.sidemenu.ViewTreeSavedStateOwner
import app.ui.dispatch.ComposeView
import ui.prompt.AppContentHolder
import app.ui2.EdgeToEdgeImpl

class SplashActivity() : ComponentActivity() {
    /**
     * Runs in the constructor, so the provider and listener are registered before onCreate; both
     * are built around this activity.
     */
    init {
        (savedStateRegistry as SavedStateRegistry)
            .registerSavedStateProvider("androidx:appcompat", SavedStateProviderFactory(this))
        addOnContextAvailableListener(OnContextAvailableListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar without scrim; navigation bar with light and dark scrims
        val detectDarkMode: BooleanResourceProvider = DarkThemeDetector.detectDarkMode
        // Both styles share one detector, so the dark flags below come from the same resources.
        val statusBarStyle = SystemBarStyle(0, detectDarkMode, 0)
        val navigationBarStyle = SystemBarStyle(
            EdgeToEdgeConstants.lightScrim,
            detectDarkMode,
            EdgeToEdgeConstants.darkScrim
        )

        val view = window.decorView
        // The detector is invoked with the decor view's resources and its result cast to Boolean;
        // both flags are computed identically.
        val statusBarIsDark = detectDarkMode.invoke(view.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(view.resources) as Boolean

        // Pick the edge-to-edge implementation for the running API level
        val sdk = Build.VERSION.SDK_INT
        // Thresholds are tested from newest to oldest, so the first one met wins: SDK 29 gets the
        // API 29 implementation, SDK 27 the API 26 one, and anything below 26 the base one.
        val edgeToEdge: EdgeToEdgeImpl = if (sdk >= 30) {
            EdgeToEdgeApi30Impl()
        } else if (sdk >= 29) {
            EdgeToEdgeApi29Impl()
        } else if (sdk >= 28) {
            EdgeToEdgeApi28Impl()
        } else if (sdk >= 26) {
            EdgeToEdgeApi26Impl()
        } else {
            EdgeToEdgeBaseImpl()
        }
        edgeToEdge.setUp(
            statusBarStyle,
            navigationBarStyle,
            window,
            view,
            statusBarIsDark,
            navigationBarIsDark
        )
        // Applied separately from setUp, using the same implementation chosen above.
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window)

        val content: ComposableContent = AppContentHolder.content
        // Reuse a compose view that is already the content root
        val existingView = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeView
        // The as? cast yields null when the content frame is missing, has no child, or its first
        // child is not a ComposeView, which sends control to the new-view branch.
        if (existingView != null) {
            // Both branches pass null as the parent composition context before setting the
            // content.
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each owner is set only if none is already attached, so owners installed elsewhere
            // are kept and this activity fills the gaps.
            if (ViewTreeOwners.getLifecycleOwner(decorView) == null) {
                ViewTreeOwners.setLifecycleOwner(decorView, this)
            }
            if (ViewTreeOwners.getViewModelStoreOwner(decorView) == null) {
                ViewTreeOwners.setViewModelStoreOwner(decorView, this)
            }
            if (ViewTreeSavedStateOwner.get(decorView) == null) {
                ViewTreeSavedStateOwner.set(decorView, this)
            }
            // Attached with the DefaultLayoutParams layout params only after its content and the
            // decor view owners are in place.
            setContentView(composeView, DefaultLayoutParams.layoutParams)
        }
    }
}
