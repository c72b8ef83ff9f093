package app.mining2

/** Rows shown per page of a table. */
enum class ImageQuality(@JvmField val value: Int) {
    TWENTY_FIVE(25),
    ;

    companion object {
        fun toImageQuality(value: Int): ImageQuality = entries.firstOrNull { it.value == value } ?: TWENTY_FIVE
        /** The entry for [value] rows, else [TWENTY_FIVE]. */
        fun fromValue(value: Int): ImageQuality = entries.firstOrNull { it.value == value } ?: TWENTY_FIVE
    }
}
