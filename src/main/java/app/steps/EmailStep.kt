package app.steps

/** Step of the e-mail change dialog (app.screen's EmailDialogState). */
typealias EmailStep = app.screen.EmailDialogState
