package app.widget

import app.auth.CookieAuthChecker
import kotlinx.coroutines.CoroutineDispatcher
import storage.SettingsStore

/** What the selected-account widget worker needs: the session check, the account API, the widget data store and its dispatcher. */
class AccountRepository(
    val tokens: CookieAuthChecker,
    val api: app.lorrinex.api.AccountRepository,
    val storage: SettingsStore,
    val dispatcher: CoroutineDispatcher,
)
