package app.notifications.usecase

import app.notifications2.NotificationsRepository

/**
 * use case for fetching a user's notifications from the repository.
 */
data class FetchNotificationsUseCase(private val repository: NotificationsRepository) {

    /**
     * Invokes the use case to fetch notifications.
     *
     * @param userId The ID of the user whose notifications are to be fetched.
     * @return The fetched notifications; throws if the repository call failed.
     */
    suspend operator fun invoke(userId: Int) = repository.getNotifications(userId).getOrThrow()
}
