package items

/** The actions of a password dialog: [onSave] takes the current password, the two-factor code and the new password. */
class ItemCallbacks(@JvmField val onSave: (Any?, Any?, Any?) -> Any?)
