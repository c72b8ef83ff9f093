package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.glance.state.GlanceStateDefinition
import java.io.File

interface PreferencesFileStore : GlanceStateDefinition<Preferences> {
    fun getPreferencesFile(context: Context, fileKey: String): File

    fun getDataStore2(context: Context, fileKey: String): Any

    override fun getLocation(context: Context, fileKey: String): File = getPreferencesFile(context, fileKey)

    @Suppress("UNCHECKED_CAST")
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<Preferences> =
        getDataStore2(context, fileKey) as DataStore<Preferences>
}

typealias DataStoreFactory = GlanceStateDefinition<*>

@Suppress("UNCHECKED_CAST")
suspend fun DataStoreFactory.dataStore(context: Context, name: String): DataStore<Any?> =
    getDataStore(context, name) as DataStore<Any?>

fun DataStoreFactory.file(context: Context, name: String): File = getLocation(context, name)

/** Glance's ConfigManager, with the names that its copy DataStoreManager uses. */
interface StateStore {
    suspend fun deleteDataStore(context: Context, produceFile: DataStoreFactory, name: String)

    suspend fun <T : Any> updateState(
        context: Context, produceFile: DataStoreFactory, name: String, transform: suspend (T) -> T
    ): T?

    suspend fun <T : Any> readState(context: Context, produceFile: DataStoreFactory, name: String): T?
}
