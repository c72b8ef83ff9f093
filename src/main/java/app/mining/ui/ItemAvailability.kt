/*
 * Holds an optional value with its unit, and whether it's available.
 */
package app.mining.ui

data class ItemAvailability(
    val value: Double? = null,
    val unit: String? = null,
    val isAvailable: Boolean = false,
)
