package app.observer

/** No dialog is shown. */
data object HiddenDialog : DialogVisibility
