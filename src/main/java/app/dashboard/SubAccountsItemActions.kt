/*
 * Holds the four per-row callbacks, each taking the sub-account's Long id first.
 */
package app.dashboard

data class SubAccountsItemActions(
    val editSubAccount: (Long, String) -> Unit,
    val deleteSubAccount: (Long) -> Unit,
    val copySubAccount: (Long) -> Unit,
    val switchAccount: (Long) -> Unit
)
