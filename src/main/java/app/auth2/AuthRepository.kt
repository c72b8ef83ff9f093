package app.auth2

import app.models.profile.ProfileResponse

/** The user's profile and security settings. */
interface AuthRepository {
    suspend fun fetchProfile(): Result<ProfileResponse>
}
