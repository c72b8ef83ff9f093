package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for handling user logout functionality.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
class LogoutUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and returns its result, rethrowing its failure, if any.
     */
    suspend operator fun invoke() = repository.fetchTotpUri().getOrThrow()

    /** Sends a code to the new e-mail address [email]. */
    suspend fun validate(email: String) = repository.sendEmailCode(email).getOrThrow()
}
