package q4

/** The actions of the phone number dialog; the app's code calls none of them. */
class PhoneDialogActions
