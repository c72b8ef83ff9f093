@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D0

import androidx.compose.ui.unit.IntSize

// androidx.compose.ui.unit's IntSize under its obfuscated names.

typealias r_2 = IntSize

/** IntSize's packed value (width in the high 32 bits, height in the low). */
fun IntSize.a0(): Long = packedValue
