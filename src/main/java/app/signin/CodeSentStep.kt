package app.signin

import app.steps.EmailStep

/** The code was sent to the new address [email]; [error] is the last failure, if any. */
data class CodeSentStep(val email: String, val error: String? = null) : EmailStep
