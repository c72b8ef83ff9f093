package storage

/** The app's plain settings (e.g. the selected account). */
interface SettingsStore {
    suspend fun putPrefsString(key: String, value: String)
}
