package status

/** The state of the payment password dialog (a password dialog's). */
open class StatusSource : items.ItemState()
