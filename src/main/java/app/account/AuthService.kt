package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.CommonStorageImpl
import storage.EncryptedStorageImpl
import storage.PersistentCookieJar
import storage.PrefsStore

/**
 * Signs the user out (app.account.LogoutCoroutine): tells the server ([fetchAppConfigUseCase], the sign-out call),
 * forgets the stored session cookies, the biometry flags, the selected account and the cookies that the HTTP
 * client holds in memory ([logoutUseCase]), then sets [stateFlow] to LoggedOut, which takes the root screen to
 * Login. The drawer's sign-out calls [logout], and so do the repositories when a token refresh is refused.
 */
class AuthService(
    val encryptedStorage: EncryptedStorageImpl,
    val prefsStorage: PrefsStore,
    val commonStorage: CommonStorageImpl,
    val logoutUseCase: PersistentCookieJar,
    val fetchAppConfigUseCase: suspend () -> Unit,
) {
    val stateFlow = MutableStateFlow<LogoutState>(LogoutPhase.Idle)

    suspend fun logout() = LogoutCoroutine(this).run()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The side menu's sign-out (ActionRouter kind 20): [logout], in a scope of its own that outlives the screen. */
    fun reload() {
        scope.launch { logout() }
    }
}
