/*
 * Declares how notification settings for an account id are read and updated, each call returning a
 * Result.
 */
package app.notifications2

import app.notifications.NotificationsResponse

interface NotificationsRepository {
    suspend fun getNotifications(id: Int): Result<NotificationsResponse>

    suspend fun postNotifications(
        id: Int,
        email: Boolean? = null,
        sms: Boolean? = null,
        push: Boolean? = null,
        weekly: Boolean? = null,
    ): Result<Unit>
}
