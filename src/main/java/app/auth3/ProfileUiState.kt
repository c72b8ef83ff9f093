package app.auth3

data class ProfileUiState(
    val dialogVisibility: DialogVisibility,

    val personalInfo: PersonalInfo,
    val securityInfo: SecurityInfo,
    val loginHistory: LoginHistory,
)
