package app.auth3

import app.auth.state.SyncState

data class Setup2FA(
    val code: String? = null,
    val error: String? = null,
    val mode: RecoveryCodeStep = RecoveryCodeStep.GA_CODE,
    val step: SyncState,
) : DialogVisibility
