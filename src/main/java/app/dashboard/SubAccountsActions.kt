/*
 * Groups the callbacks for sub-account list actions: toggling hidden accounts, creating, editing
 * and hiding, paging, and dialog control. Per-row callbacks are nested in SubAccountsItemActions.
 */
package app.dashboard

import app.mining2.ImageQuality

data class SubAccountsActions(
    val showHiddenAccounts: (Boolean) -> Unit,
    val createSubAccount: (String, String) -> Unit,
    val editSubAccount: (Long, String) -> Unit,
    val closeDialog: () -> Unit,
    val clearError: () -> Unit,
    val chooseSubAccount: (Long) -> Unit,
    val onRowsPerPageChange: (ImageQuality) -> Unit,
    val onPageSelected: (Int) -> Unit,
    val showCreatingAccountDialog: () -> Unit,
    val subAccountsItemActions: SubAccountsItemActions,
    val hideAccount: (Long) -> Unit
)
