package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for disabling two-factor authentication (2FA) for a user account.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
data class DisableTwoFAUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and rethrows its failure, if any.
     */
    suspend operator fun invoke(code: String) {
        repository.postRequest(code).getOrThrow()
    }
}
