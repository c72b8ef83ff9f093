/*
 * Immutable snapshot of the sub-account list: the hidden-account toggle, items, paging position
 * and size, main id, and which dialog is shown. Effects update it by reading the current value and
 * writing a copy with a changed field.
 */
package app.dashboard

import app.mining2.ImageQuality

data class SubAccountsUiState(
    val showHidden: Boolean,
    val items: List<Any>,
    val currentPage: Int,
    val totalPages: Int,
    val rowsPerPage: ImageQuality,
    val mainId: Long?,
    val dialogVisibility: DialogVisibility
) {
    /**
     * A set mask bit wins over the argument. So a null items, rowsPerPage or dialogVisibility is
     * allowed only when bit 2, 16 or 64 is set; otherwise the !! throws NullPointerException.
     */
    companion object {
        /** copy as the tree's Java actions call it: a field whose bit is set in [mask] (bit 0 showHidden … bit 6 dialogVisibility) keeps [state]'s value. */
        @JvmStatic
        fun `copy$default`(
            state: SubAccountsUiState, showHidden: Boolean, items: List<Any>?, currentPage: Int, totalPages: Int,
            rowsPerPage: ImageQuality?, mainId: Long?, dialogVisibility: DialogVisibility?, mask: Int,
        ) = state.copy(
            showHidden = if (mask and 1 != 0) state.showHidden else showHidden,
            items = if (mask and 2 != 0) state.items else items!!,
            currentPage = if (mask and 4 != 0) state.currentPage else currentPage,
            totalPages = if (mask and 8 != 0) state.totalPages else totalPages,
            rowsPerPage = if (mask and 16 != 0) state.rowsPerPage else rowsPerPage!!,
            mainId = if (mask and 32 != 0) state.mainId else mainId,
            dialogVisibility = if (mask and 64 != 0) state.dialogVisibility else dialogVisibility!!,
        )
    }
}
