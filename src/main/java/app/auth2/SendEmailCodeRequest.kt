package app.auth2

import kotlinx.serialization.Serializable

@Serializable
data class SendEmailCodeRequest(
    val email: String
)
