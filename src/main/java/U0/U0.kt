package U0

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

// androidx.compose.ui.text.font under its obfuscated names.

typealias j_2 = FontWeight
typealias l_2 = GenericFontFamily
typealias q_2 = FontFamily

/** PlatformTypefaces as R8 left it: [c] is createNamed, [e] createDefault; the style is FontStyle's Int. */
interface p_2 {
    fun c(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
    fun e(weight: FontWeight, style: Int): Typeface
}

val FontWeight.a: Int get() = weight
val FontWeight.Companion.c: FontWeight get() = SemiBold
val FontWeight.Companion.l: FontWeight get() = Normal
val FontWeight.Companion.m: FontWeight get() = Medium
