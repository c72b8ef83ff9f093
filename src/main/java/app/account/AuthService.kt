package app.account

import storage.EncryptedStorageImpl
import storage.PrefsStore

/**
 * Signs the user out: tells the server ([fetchAppConfigUseCase], the sign-out call) and forgets
 * the stored session cookies and the biometry flags. The repositories call [logout] when a token
 * refresh is refused.
 */
class AuthService(
    val encryptedStorage: EncryptedStorageImpl,
    val prefsStorage: PrefsStore,
    val fetchAppConfigUseCase: suspend () -> Unit,
) {
    suspend fun logout() {
        runCatching { fetchAppConfigUseCase() }.onFailure { println("error logging out: $it") }
        for (key in listOf("cookies", "refresh_token_cookie", "access_token_cookie", "user_uuid_cookie")) {
            encryptedStorage.store.remove(key)
        }
        prefsStorage.store.remove("is_biometry_asked")
        prefsStorage.store.remove("is_biometry_enabled")
    }
}
