/*
 * Holds the profile screen state as four immutable parts: the shown dialog, personal info,
 * security info and login history.
 */
package app.auth3

data class ProfileUiState(
    @JvmField val dialogVisibility: DialogVisibility,

    @JvmField val personalInfo: PersonalInfo,
    @JvmField val securityInfo: SecurityInfo,
    @JvmField val loginHistory: LoginHistory,
) {
    /**
     * Example: mask 5 sets bits 1 and 4, so dialogVisibility and securityInfo come from state.
     * personalInfo and loginHistory come from the arguments, and each of those must be non-null or
     * !! throws.
     */
    companion object {
        /** The copy that Java callers make: a set bit of [mask] keeps that property of [state]. */
        @JvmStatic
        fun copy(state: ProfileUiState, dialogVisibility: DialogVisibility?, personalInfo: PersonalInfo?, securityInfo: SecurityInfo?, loginHistory: LoginHistory?, mask: Int): ProfileUiState =
            ProfileUiState(
                if (mask and 1 != 0) state.dialogVisibility else dialogVisibility!!,
                if (mask and 2 != 0) state.personalInfo else personalInfo!!,
                if (mask and 4 != 0) state.securityInfo else securityInfo!!,
                if (mask and 8 != 0) state.loginHistory else loginHistory!!,
            )
    }
}
