/*
 * Builds Android Typefaces from a family, a weight and a style, and logs ProfileInstaller
 * diagnostics and result codes. c derives a suffixed family name from the weight class and creates
 * it through createTypeface. It falls back to the bare family name when the suffixed face is null
 * or equals a default face. e and createTypeface share the family-less default path.
 * verticalGradient packs two offset pairs into longs for an o0.z_2.
 */
package app.core

import U0.a
import U0.l
import U0.j_2
import U0.l_2
import U0.p_2
import android.graphics.Typeface
import android.util.Log
import app.assets.c_2
import java.io.Serializable

class TypefaceProfileHelper : p_2, c_2 {
    override fun c(
        family: l_2,
        weight: j_2,
        style: Int
    ): Typeface {
        // The family name takes a suffix chosen from the weight class (weight / 100)
        val weightClass = weight.a / 100
        // Example: a weight.a of 300 gives class 3 and "<family>-light", while 750 gives class 7
        // and keeps the bare family name.
        val familyName =
            when {
                weightClass in 0..1 ->
                    "${family.name}-thin"

                weightClass in 2..3 ->
                    "${family.name}-light"

                weightClass == 4 ->
                    family.name

                weightClass == 5 ->
                    "${family.name}-medium"

                // Classes 6 and 7 add no suffix, like class 4; a negative class or one above 10
                // reaches else and also keeps the bare name.
                weightClass in 6..7 ->
                    family.name

                weightClass in 8..10 ->
                    "${family.name}-black"

                else -> family.name
            }

        // A named typeface is only used if it differs from the default ones
        val typeface =
            if (familyName.isNotEmpty()) {
                val tf = createTypeface(familyName, weight, style)
                // Typeface.create returns a default face for a family it cannot resolve, so
                // equality with either default means the suffixed font is missing.
                tf.takeIf {
                    it != Typeface.create(
                        Typeface.DEFAULT,
                        U5.z_2.z(weight, style)
                    ) &&
                            it != createTypeface(familyName = null, weight, style)
                }
            } else null

        // For classes 4, 6 and 7 the fallback repeats the same unsuffixed name, so the retry only
        // changes the result for suffixed weights.
        return typeface ?: createTypeface(familyName = family.name, weight, style)
    }

    override fun e(
        weight: j_2,
        style: Int
    ): Typeface {
        // Ignores any family and returns the system face chosen by weight and style alone.
        return createTypeface(familyName = null, weight, style)
    }

    companion object {
        /**
         * Takes a shortcut to Typeface.DEFAULT only for style 0, weight j_2.l and no family; every
         * other case derives a style through U5.z_2.z first.
         */
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: j_2,
            style: Int
        ): Typeface =
            // Style 0 is the upright font style
            if (style == 0 &&
                weight == j_2.l &&
                familyName.isNullOrEmpty()
            ) {
                Typeface.DEFAULT
            } else {
                val typefaceStyle =
                    U5.z_2.z(weight, style)
                // A null name and an empty name both take the system default path.
                if (familyName.isNullOrEmpty()) {
                    Typeface.defaultFromStyle(typefaceStyle)
                } else {
                    Typeface.create(
                        familyName,
                        typefaceStyle
                    )
                }
            }

        @JvmStatic
        fun verticalGradient(colors: List<*>): o0.z_2 {
            // Offsets are packed as (x bits shl 32) or y bits: from (0, 0) down to (0, infinity)
            val start = (0f.toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xffffffffL)
            // start packs to 0L because both halves are the raw bits of 0f, while end keeps x at
            // zero and puts positive infinity's bits in the low word.
            val end = (0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return o0.z_2(colors, null, start, end, 0)
        }
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun b(
        code: Int,
        data: Serializable?
    ) {
        // Codes 1 to 8, 10 and 11 map to names; code 9 and any unlisted code log an empty message.
        val message = when (code) {
            1 ->
                "RESULT_INSTALL_SUCCESS"

            2 ->
                "RESULT_ALREADY_INSTALLED"

            3 ->
                "RESULT_UNSUPPORTED_ART_VERSION"

            4 ->
                "RESULT_NOT_WRITABLE"

            5 ->
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 ->
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 ->
                "RESULT_IO_EXCEPTION"

            8 ->
                "RESULT_PARSE_EXCEPTION"

            10 ->
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 ->
                "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> ""
        }

        // Only these three codes log at error level, and for them data must be a Throwable or null
        // because of the cast.
        if (code == 6
            || code == 7
            || code == 8
        ) {
            // These codes carry the exception that caused them
            val throwable = data as Throwable?
            Log.e("ProfileInstaller", message, throwable)
        } else {
            // All other codes, including unknown ones, log at debug level and ignore data.
            Log.d("ProfileInstaller", message)
        }
    }
}
