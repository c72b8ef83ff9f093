package app.actions

import app.store.TransferTab

/** A transfers tab's click: [kind] 7 selects Outgoing, 8 Incoming. */
class SelectTabAction(private val kind: Int, private val onTabSelected: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        onTabSelected(if (kind == 7) TransferTab.Outgoing else TransferTab.Incoming)
    }
}
