package app.util

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import widget.SelectedAccountWidgetInitializer
import widget.SelectedAccountWidgetPreferences

object ResultUtils {
    /** Stores the selected account's values for every placed selected-account widget and redraws it. */
    suspend fun updateSelectedAccountWidget(
        value: String,
        active: String,
        inactive: String,
        offline: String,
        accountName: String,
        bitcoin: String,
        price: String,
        context: Context
    ) {
        val ids = GlanceAppWidgetManager(context).getGlanceIds(SelectedAccountWidgetInitializer::class.java)
        for (id in ids) {
            updateAppWidgetState(context, SelectedAccountWidgetPreferences, id) { prefs: Preferences ->
                prefs.toMutablePreferences().apply {
                    this[stringPreferencesKey("selected_account_hashrate")] = value
                    this[stringPreferencesKey("selected_account_active")] = active
                    this[stringPreferencesKey("selected_account_inactive")] = inactive
                    this[stringPreferencesKey("selected_account_offline")] = offline
                    this[stringPreferencesKey("selected_account_name")] = accountName
                    this[stringPreferencesKey("selected_account_bitcoin")] = bitcoin
                    this[stringPreferencesKey("selected_account_price")] = price
                }
            }
            SelectedAccountWidgetInitializer().update(context, id)
        }
    }

    /** Redraws every placed selected-account widget from its stored values. */
    suspend fun prepareWidgets(context: Context) {
        SelectedAccountWidgetInitializer().updateAll(context)
    }
}
