package status

/** The actions of the payment password dialog; the app's code calls none of them. */
class ActionSet
