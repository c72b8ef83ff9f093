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
