package app.core

import app.mining2.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import storage.Preferences

/** The user's settings as a flow: the selected account; [readSelectedAccount] reads it once. */
class SettingsViewModelFactory(private val preferences: Preferences) {
    operator fun invoke(): Flow<UserSettings> = preferences.bitcoinAddressFlow.map { UserSettings(it) }

    suspend fun readSelectedAccount(): String? = preferences.bitcoinAddressFlow.first()
}
