package app.events

import app.dashboard.SubAccountsActions

/** The create dialog's save: [kind] 7 creates the sub-account with its name and note. */
class SubAccountCallback(private val actions: SubAccountsActions, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(name: Any?, note: Any?) {
        actions.createSubAccount(name as String, note as String)
    }
}
