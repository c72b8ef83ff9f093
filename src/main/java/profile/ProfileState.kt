package profile

/** The profile as loaded: nothing yet, or its personal information. */
sealed interface ProfileState

data object ProfileEmpty : ProfileState

data class ProfileLoaded(val info: ProfileInfo) : ProfileState

typealias ProfileInfo = app.auth3.PersonalInfo
