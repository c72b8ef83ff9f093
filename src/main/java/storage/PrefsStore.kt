package storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The app's preference flags, kept in the encrypted store. */
data class PrefsStore(val store: EncryptedPrefsStore) : Preferences {
    /** The selected account's id (`selected_account_id`), now and after each change. */
    override val bitcoinAddressFlow: Flow<String?>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
                trySend(store.getString("selected_account_id"))
            }
            send(store.getString("selected_account_id"))
            store.prefs.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.distinctUntilChanged()

    override val isBiometry: Boolean?
        get() = store.prefs.takeIf { it.contains("is_biometry_enabled") }?.getBoolean("is_biometry_enabled", false)
}

/** The callers' other name for [PrefsStore]. */
typealias AppPreferences = PrefsStore
