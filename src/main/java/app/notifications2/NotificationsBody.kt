package app.notifications2

import kotlinx.serialization.Serializable

/** The notification switches to change; null leaves a switch as it is. */
@Serializable
data class NotificationsBody(
    val email: Boolean?,
    val sms: Boolean?,
    val push: Boolean?,
    val weekly: Boolean?,
)
