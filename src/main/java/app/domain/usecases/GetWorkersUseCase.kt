package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for retrieving workers associated with a user.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
class GetWorkersUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and returns its result, rethrowing its failure, if any.
     */
    suspend operator fun invoke(code: String) = repository.postTwoFactor(code).getOrThrow()
}
