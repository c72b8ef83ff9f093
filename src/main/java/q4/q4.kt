package q4

/** The actions of the phone number dialog: save the number ([onSave]), clear its error ([onChange]). */
class PhoneDialogActions(@JvmField val onSave: (String?) -> Unit, @JvmField val onChange: () -> Unit)
