package app.domain.usecases

import app.auth2.AuthRepository

/**
 * Represents a use case for saving a user's phone number.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
data class SavePhoneNumberUseCase(private val repository: AuthRepository) {
    /**
     * Delegates to the repository and rethrows its failure, if any.
     *
     * @param number The phone number to be saved.
     */
    suspend operator fun invoke(
        number: String,
    ) {
        repository.savePhoneNumber(number).getOrThrow()
    }
}
