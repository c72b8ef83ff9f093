package app.signin

import app.steps.EmailStep

/** The new address is being entered; [error] is the last failure, if any. */
data class EmailEntryStep(val error: String? = null) : EmailStep
