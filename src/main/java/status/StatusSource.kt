package status

/** The state of the payment password dialog. */
open class StatusSource
