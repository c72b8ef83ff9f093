package app.auth2

import app.mining2.ImageQuality
import app.models.profile.ProfileResponse
import app.models.profile.RecoveryCodesResponse
import app.models.profile.TotpUriResponse
import app.models.profile.UserStatsResponse

/** The user's profile and security settings. */
interface AuthRepository {
    suspend fun fetchProfile(): Result<ProfileResponse>

    /** One page of the sign-in history. */
    suspend fun fetchLoginStats(page: Int, quality: ImageQuality): Result<UserStatsResponse>

    /** Turns two-factor authentication off with a current [code]. */
    suspend fun postRequest(code: String): Result<Unit>

    /** Confirms an e-mail change with the [code] sent to the new address. */
    suspend fun sendEmailConfirmCode(code: String, email: String, newEmail: String, userId: String): Result<Unit>

    /** Turns two-factor authentication on with a first [code]; the answer holds the recovery codes. */
    suspend fun postTwoFactor(code: String): Result<RecoveryCodesResponse>

    /** Changes the sign-in password. */
    suspend fun changePassword(password: String, newPassword: String, code: String): Result<Unit>

    /** A new authenticator secret, as an otpauth URI. */
    suspend fun fetchTotpUri(): Result<TotpUriResponse>

    /** Sets the payment password. */
    suspend fun postPaymentPassword(password: String, newPassword: String, code: String): Result<Unit>

    suspend fun savePhoneNumber(number: String): Result<Unit>

    /** Sends a code to the new e-mail address [email] (the e-mail change's first step). */
    suspend fun sendEmailCode(email: String): Result<Unit>
}
