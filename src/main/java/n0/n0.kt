@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n0

import androidx.compose.ui.geometry.Size

// androidx.compose.ui.geometry under its obfuscated names; a boxed Size and its packed value.
typealias e_2 = Size

val Size.a: Long get() = packedValue
fun Size.Companion.a(first: Long, second: Long): Boolean = first == second

// A boxed Offset and its packed value; Rect.
typealias b_2 = androidx.compose.ui.geometry.Offset
typealias c_2 = androidx.compose.ui.geometry.Rect

val androidx.compose.ui.geometry.Offset.a: Long get() = packedValue
fun androidx.compose.ui.geometry.Offset.Companion.c(first: Long, second: Long): Boolean = first == second

/** Rect's left, top and packed size, and Rect.Zero. */
val androidx.compose.ui.geometry.Rect.a: Float get() = left
val androidx.compose.ui.geometry.Rect.b: Float get() = top
fun androidx.compose.ui.geometry.Rect.c(): Long = size.packedValue
val androidx.compose.ui.geometry.Rect.Companion.e: androidx.compose.ui.geometry.Rect get() = Zero
