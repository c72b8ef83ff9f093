/*
 * Stores the chosen account ID under the "selected_account_id" preference and then refreshes all
 * widgets. sync(accountId) does both steps, while sync() only refreshes.
 */
package app.core

import app.compat2.CompatHolder
import storage.SettingsStore

class SelectedAccountSaver(
    private val repository: SettingsStore,
    private val settings: CompatHolder
) {
    suspend fun saveSelectedAccount(accountId: String) {
        repository.putPrefsString("selected_account_id", accountId)
        settings.refreshAllWidgets()
    }

    suspend fun sync(accountId: String) = saveSelectedAccount(accountId)
    suspend fun sync() = settings.refreshAllWidgets()
}
