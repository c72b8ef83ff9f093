package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for sending an email confirmation code.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
data class EmailConfirmCodeUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and rethrows its failure, if any.
     */
    suspend operator fun invoke(
        code: String,
        email: String,
        newEmail: String,
        userId: String
    ) {
        repository.sendEmailConfirmCode(
            code = code,
            email = email,
            newEmail = newEmail,
            userId = userId
        ).getOrThrow()
    }
}
