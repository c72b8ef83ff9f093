/*
 * Points the selected-account widget's preferences store at one DataStore file, ignoring fileKey
 * in both lookups.
 */
package widget

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.datastore.PreferencesFileStore
import java.io.File

object SelectedAccountWidgetPreferences : PreferencesFileStore {
    override fun getPreferencesFile(context: Context, fileKey: String): File =
        File(context.applicationContext.filesDir, "datastore/selected_account_widget_preferences.preferences_pb")

    override fun getDataStore2(context: Context, fileKey: String): Any {
        return context.dataStore
    }
    /**
     * preferencesDataStore keeps one store per process for this name, saved as
     * datastore/<name>.preferences_pb, the same path getPreferencesFile builds.
     */
    private val Context.dataStore by preferencesDataStore("selected_account_widget_preferences")
}
