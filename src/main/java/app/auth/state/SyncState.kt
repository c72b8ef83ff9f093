package app.auth.state

/** Step of the two-factor setup dialog: download the app, connect, done. */
interface SyncState
