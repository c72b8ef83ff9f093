package app.domain.usecases

import app.auth2.AuthRepository
import app.mining2.ImageQuality

/**
 * Represents a use case for fetching user statistics.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
data class FetchUserStatsUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and returns its result, rethrowing its failure, if any.
     */
    suspend operator fun invoke(
        page: Int, quality: ImageQuality,
    ) = repository.fetchLoginStats(page, quality).getOrThrow()
}
