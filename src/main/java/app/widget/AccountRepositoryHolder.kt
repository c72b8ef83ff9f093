package app.widget

import app.auth.CookieAuthChecker
import kotlinx.coroutines.CoroutineDispatcher
import storage.SettingsStore

/** What the all-accounts widget worker needs: the session check, the account API, the widget data store and its dispatcher. */
class AccountRepositoryHolder(
    val tokenStore: CookieAuthChecker,
    val accountRepository: app.lorrinex.api.AccountRepository,
    val storage: SettingsStore,
    val dispatcher: CoroutineDispatcher,
)
