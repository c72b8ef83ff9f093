/*
 * Converts between a Long that packs two floats and an s.o_2 pair, and holds a layout consumer
 * that does nothing.
 */
package app.ui.text

import n0.a
import s.a
import s.b

object GeometryConverter {

        /**
         * The high 32 bits hold the first float's raw bits and the low 32 bits hold the second.
         */
        val unpackToSize: (n0.b_2) -> Any = { size ->
            val packed = size.a
            // With the sign bits masked off, both halves holding NaN means unspecified
            if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                s.o_2(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xffffffffL).toInt())
                )
            } else {
                SelectionGeometryResolver.unspecifiedVector
            }
        }

        /**
         * Masking the low half keeps a negative Int, such as the bits of -1.0f, from
         * sign-extending over the high half.
         */
        val packSize: (s.o_2) -> n0.b_2 = {
            n0.b_2((it.a.toRawBits().toLong() shl 32) or (it.b.toRawBits().toLong() and 0xffffffffL))
        }

        val consumeLayout: (V0.y_2) -> Unit = { }
    }
