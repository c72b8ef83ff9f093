/*
 * Logs the user out by first making a remote call, then wiping stored cookies, biometry flags and
 * the chosen account, and finally moving the state flow to LoggedOutState.
 */
package app.account

import kotlinx.coroutines.flow.update

class LogoutCoroutine(
    private val state: AuthService
) {

    suspend fun run() {
        // A failure here is only printed, so local data is still cleared and the state still
        // changes when the call throws.
        kotlin.runCatching {
            state.fetchAppConfigUseCase()
        }.onFailure {
            println("error logging out: $it")
        }
        state.encryptedStorage.store.remove("cookies")
        state.encryptedStorage.store.remove("refresh_token_cookie")
        state.encryptedStorage.store.remove("access_token_cookie")
        state.encryptedStorage.store.remove("user_uuid_cookie")
        state.prefsStorage.store.remove("is_biometry_asked")
        state.prefsStorage.store.remove("is_biometry_enabled")
        state.commonStorage.store.remove("selected_account_id")
        // Unlike the single-key removals above, this empties that entire store.
        state.logoutUseCase.store.clear()

        state.stateFlow.update { LoggedOutState }
    }
}
