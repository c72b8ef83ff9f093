/*
 * Callbacks for changing the page size and choosing a history page.
 */
package app.auth3

import h6.BooleanResourceProvider

data class LoginHistoryActions(
    val onRowsPerPageChange: BooleanResourceProvider,
    val onPageSelected: BooleanResourceProvider,
)
