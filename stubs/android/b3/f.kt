// Stand-in for the reCAPTCHA base service's feature list under its obfuscated name (b3.f.c); Play
// services has no Robolectric version, so the list is empty.
package b3

object f {
    @JvmField
    val c: Array<P2.c_2> = emptyArray()
}
