package status

/** The actions of the payment password dialog (a password dialog's, items.ItemCallbacks). */
typealias ActionSet = items.ItemCallbacks
