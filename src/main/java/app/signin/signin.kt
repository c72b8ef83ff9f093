package app.signin

// The e-mail dialog's steps under the names the security coroutines give them (app.screen's).

typealias EmailEntryStep = app.screen.InputEmail
typealias CodeSentStep = app.screen.ConfirmCode
typealias PasswordStep = app.screen.Authorization
