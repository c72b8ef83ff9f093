/*
 * Forwards a user's notification settings to the repository and rethrows a failed result. Any flag
 * left at its default is passed on as null.
 */
package app.notifications.usecase

import app.notifications2.NotificationsRepository

/**
 * use case for updating a user's notification preferences
 * in the repository.
 */
data class UpdateNotificationsUseCase(
    private val repository: NotificationsRepository
) {
    suspend operator fun invoke(
        userId: Int,
        all: Boolean? = null,
        warn_miner: Boolean? = null,
        daily_revenue: Boolean? = null,
        shift_revenue: Boolean? = null
    ) {
        // The success value is discarded, so callers learn of a failure only through the thrown
        // exception.
        repository.postNotifications(
            userId,
            all,
            warn_miner,
            daily_revenue,
            shift_revenue
        ).getOrThrow()
    }
}
