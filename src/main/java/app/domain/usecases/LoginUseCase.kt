package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for handling user login functionality.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
class LoginUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and rethrows its failure, if any.
     */
    suspend operator fun invoke(username: String, password: String, code: String) {
        repository.changePassword(username, password, code).getOrThrow()
    }
}
