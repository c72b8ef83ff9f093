package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

// androidx.compose.ui.platform names under invented names.

object DispatchLocals {
    @JvmField val localDensity = LocalDensity
    @JvmField val localLayoutDirection = LocalLayoutDirection
}

typealias FocusHandler = androidx.compose.ui.platform.ClipboardManager
typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController?
typealias PlatformKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

/** AndroidCompositionLocals_androidKt (a Kotlin file facade, which Kotlin code can't name): [b] is LocalContext. */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}

/** The clipboard as the paste links read it. */
typealias AndroidClipboard = androidx.compose.ui.platform.ClipboardManager
