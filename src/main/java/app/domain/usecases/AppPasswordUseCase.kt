package app.domain.usecases

import app.auth2.AuthRepository

/**
 * A use case of the security screen whose call the app's code does not show; the view model only
 * holds it.
 *
 * @property repository The `AuthRepository` the operation is delegated to.
 */
class AppPasswordUseCase(private val repository: AuthRepository)
