/*
 * Paged sign-in history state; the defaults give an empty, not-loading page 1 of 1.
 */
package app.auth3

import app.mining2.ImageQuality

data class LoginHistory(
    val isLoading: Boolean = false,
    val items: List<LoginEntry> = emptyList(),
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val rowsPerPage: ImageQuality = ImageQuality.TWENTY_FIVE,
)
