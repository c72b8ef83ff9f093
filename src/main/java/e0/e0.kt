package e0

import J2.e_2

object l_2 {
    /** The Saver that saves a value as itself (compose's AutoSaver). */
    @JvmField
    val a: e_2 = e_2(7, { _, value -> value }, { value -> value })
}
