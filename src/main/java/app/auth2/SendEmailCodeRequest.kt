package app.auth2

import kotlinx.serialization.Serializable

@Serializable(with = SendEmailCodeRequestSerializer::class)
data class SendEmailCodeRequest(
    val email: String
)
