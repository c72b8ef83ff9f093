package app.password

/** The e-mail dialog's authorization step, as the password handler names it. */
typealias PasswordStep = app.screen.Authorization
