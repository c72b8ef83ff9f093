package app.auth3

/** Outcome of one sign-in of the history, by the status [code] the server sends. */
enum class LoginStatus(val code: String) {
    SUCCESS("success"),
    FAILURE("failure"),
}
