package G0

import androidx.compose.ui.platform.LocalDensity

// androidx.compose.ui.platform's composition locals under their obfuscated names.

/** CompositionLocalsKt: [h] is LocalDensity. */
object y0_2 {
    @JvmField val h = LocalDensity
}
