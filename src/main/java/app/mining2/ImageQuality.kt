package app.mining2

/** Rows shown per page of a table. */
enum class ImageQuality(@JvmField val value: Int) {
    TWENTY_FIVE(25),
}
