package app.auth2

import kotlinx.serialization.Serializable

/** Body of the e-mail change's first step: the new address. */
@Serializable
data class SendEmailCodeRequest(val email: String)
