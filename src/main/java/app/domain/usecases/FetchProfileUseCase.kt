package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for fetching the user's profile.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
data class FetchProfileUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and returns its result, rethrowing its failure, if any.
     */
    suspend operator fun invoke() = repository.fetchProfile().getOrThrow()
}
