package app.store

data class TransferContentsActions(
    val onCopyClicked: (String) -> Unit,
    val onTabSelected: (TransferTab) -> Unit,
    val outgoingActions: TransferActions,
    val incomingActions: TransferActions
)
