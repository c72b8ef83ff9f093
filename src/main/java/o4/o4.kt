package o4

typealias EmailDialogActions = app.screen.EmailDialogActions
