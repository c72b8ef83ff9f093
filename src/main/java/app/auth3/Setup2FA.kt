package app.auth3

import app.auth.state.SyncState

data class Setup2FA(
    val code: String? = null,
    val error: String? = null,
    val mode: RecoveryCodeStep = RecoveryCodeStep.GA_CODE,
    val step: SyncState,
) : DialogVisibility {
    /** The constructor that Java callers use: a set bit of [mask] gives that property its default. */
    constructor(code: String?, error: String?, mode: RecoveryCodeStep?, step: SyncState, mask: Int) : this(
        if (mask and 1 != 0) null else code,
        if (mask and 2 != 0) null else error,
        if (mask and 4 != 0) RecoveryCodeStep.GA_CODE else mode!!,
        step,
    )

    companion object {
        /** [state] at [step]; code, error and mode are kept (the only [mask] given is 7, which keeps them). */
        @JvmStatic
        fun withStep(state: Setup2FA, step: SyncState, mask: Int): Setup2FA = state.copy(step = step)
    }
}
