package app.auth3

/** What the two-factor dialog asks for: the authenticator code or a recovery code. */
enum class RecoveryCodeStep {
    GA_CODE,
    RECOVERY_CODE,
}
