package app.ui.dashboard

import app.dashboard.EditSubAccount
import app.dashboard.SubAccountsActions

/** The edit dialog's save: [kind] 13 saves the note of the dialog's account. */
class BoundAction(private val kind: Int, private val actions: SubAccountsActions, private val dialog: EditSubAccount) : (Any?) -> Unit {
    override fun invoke(note: Any?) {
        actions.editSubAccount(dialog.accountId.toLong(), note as String)
    }
}
