package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for handling user registration functionality.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
class RegisterUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and rethrows its failure, if any.
     */
    suspend operator fun invoke(username: String, password: String, code: String) {
        repository.postPaymentPassword(username, password, code).getOrThrow()
    }
}
