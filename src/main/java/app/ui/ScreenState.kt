package app.ui

/** The kind of watcher link chosen in the create-watcher dialog. */
interface ScreenState
