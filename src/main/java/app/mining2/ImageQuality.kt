package app.mining2

/** Rows shown per page of a table. */
enum class ImageQuality(@JvmField val value: Int) {
    TEN(10),
    TWENTY_FIVE(25),
    FIFTY(50),
    HUNDRED(100),
    ;

    /** The row count, as the dashboard's loaders name it. */
    val level: Int get() = value

    companion object {
        fun toImageQuality(value: Int): ImageQuality = entries.firstOrNull { it.value == value } ?: TWENTY_FIVE
        /** The entry for [value] rows, else [TWENTY_FIVE]. */
        fun fromValue(value: Int): ImageQuality = entries.firstOrNull { it.value == value } ?: TWENTY_FIVE
    }
}
