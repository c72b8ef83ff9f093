package app.math

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import app.allaccounts.AllAccountWidget

object MathUtils {
    /** A failed request's error body (app.parsing.ErrorParsing). */
    @JvmStatic
    fun parseError(body: String?): app.parsing.ErrorBody? = app.parsing.ErrorParsing.parseErrorBody(body)

    /** Stores the all-accounts values for every placed all-accounts widget and redraws it. */
    suspend fun updateAllAccountsWidget(
        active: String,
        inactive: String,
        offline: String,
        accountName: String,
        hashRate: String,
        bitcoin: String,
        price: String,
        context: Context
    ) {
        val ids = GlanceAppWidgetManager(context).getGlanceIds(AllAccountWidget::class.java)
        for (id in ids) {
            updateAppWidgetState(context, id) { prefs ->
                prefs[stringPreferencesKey("all_account_active")] = active
                prefs[stringPreferencesKey("all_account_inactive")] = inactive
                prefs[stringPreferencesKey("all_account_offline")] = offline
                prefs[stringPreferencesKey("all_account_name")] = accountName
                prefs[stringPreferencesKey("all_account_hashrate")] = hashRate
                prefs[stringPreferencesKey("all_account_bitcoin")] = bitcoin
                prefs[stringPreferencesKey("all_account_price")] = price
            }
            AllAccountWidget().update(context, id)
        }
    }

    /** Redraws every placed all-accounts widget from its stored values. */
    suspend fun refreshWidgets(context: Context) {
        AllAccountWidget().updateAll(context)
    }
}
