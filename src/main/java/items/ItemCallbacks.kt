package items

/** The actions of the sign-in (access) password dialog; the app's code calls none of them. */
class ItemCallbacks
