package items

/** The state of the sign-in (access) password dialog; the app's code reads none of it. */
open class ItemState
