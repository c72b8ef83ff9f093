/*
 * Holds a list item block in which kind is only a tag, because all three branches run the same
 * steps. Each call checks the p3 bits and p2.x() to choose between calling p2.N() and passing p2,
 * with the result of c_2.b(h0.o_2.a, 8f), to z.c_2.d. The companion holds the three shared
 * instances, so no block is allocated per use.
 */
package app.dashboard

import V.*

/**
 * LazyList item block that adds a spacer of height 8; [kind] tells the
 * three shared instances apart.
 */
internal class ItemLambda(
    val kind: Int,
) : Function3<B.c_2, V.o_2, Int, Unit> {
    override fun invoke(p1: B.c_2, p2: V.o_2, p3: Int) {
        when (kind) {
            0 -> {
                val dirty =
                    p3
                // Only a p3 with bit 4 set and bit 0 clear can reach N. For example, 16 and 0x11
                // gives 16, while 17 and 0 give 17 and 0 and go straight to the call in the else
                // branch.
                if (dirty and 0x11 == 16) {
                    val skipping =
                        p2
                    // When x() returns false, the call made is the same one as in the outer else
                    // branch.
                    if (skipping.x()) {
                        skipping.N()
                    } else {
                        z.c_2.d(
                            p2,
                            androidx.compose.foundation.layout.c_2.b(
                                h0.o_2.a,
                                8f,
                            ),
                        )
                    }
                } else {
                    z.c_2.d(
                        p2,
                        androidx.compose.foundation.layout.c_2.b(
                            h0.o_2.a,
                            8f,
                        ),
                    )
                }
            }

            1 -> {
                val dirty =
                    p3
                // Same bit test and outcome as kind 0.
                if (dirty and 0x11 == 16) {
                    val skipping =
                        p2
                    if (skipping.x()) {
                        skipping.N()
                    } else {
                        z.c_2.d(
                            p2,
                            androidx.compose.foundation.layout.c_2.b(
                                h0.o_2.a,
                                8f,
                            ),
                        )
                    }
                } else {
                    z.c_2.d(
                        p2,
                        androidx.compose.foundation.layout.c_2.b(
                            h0.o_2.a,
                            8f,
                        ),
                    )
                }
            }

            else -> {
                val dirty =
                    p3
                // Same bit test and outcome as kind 0.
                if (dirty and 0x11 == 16) {
                    val skipping =
                        p2
                    if (skipping.x()) {
                        skipping.N()
                    } else {
                        z.c_2.d(
                            p2,
                            androidx.compose.foundation.layout.c_2.b(
                                h0.o_2.a,
                                8f,
                            ),
                        )
                    }
                } else {
                    z.c_2.d(
                        p2,
                        androidx.compose.foundation.layout.c_2.b(
                            h0.o_2.a,
                            8f,
                        ),
                    )
                }
            }
        }
    }

    // The instances are built once when the class loads, and @JvmField exposes them to Java as
    // static fields.
    companion object {
        @JvmField
        val ITEM_FIRST =
            ItemLambda(0)

        @JvmField
        val ITEM_SECOND =
            ItemLambda(1)

        @JvmField
        val ITEM_THIRD =
            ItemLambda(2)
    }
}
