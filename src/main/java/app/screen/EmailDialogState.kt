package app.screen

/** A step of the e-mail change dialog: [InputEmail], [ConfirmCode] or [Authorization]. */
sealed interface EmailDialogState
