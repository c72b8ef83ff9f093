package app.compat

/** The charts' colours as packed Color values (ARGB in the high 32 bits, sRGB). */
object ColorConstants {
    const val foreground: Long = 0xFF1F1F1FL shl 32
    const val background: Long = 0xFFFFFFFFL shl 32
}
