package app.math

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import app.allaccounts.AllAccountWidget
import app.widget.worker.AccountSummaryCollector

object MathUtils {
    /** A failed request's error body (app.parsing.ErrorParsing). */
    @JvmStatic
    fun parseError(body: String?): app.parsing.ErrorBody? = app.parsing.ErrorParsing.parseErrorBody(body)

    /** Stores the all-accounts values for every placed all-accounts widget (AccountSummaryCollector) and redraws it. */
    @JvmStatic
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
            @Suppress("UNCHECKED_CAST")
            updateAppWidgetState(
                context, id,
                AccountSummaryCollector(active, inactive, offline, accountName, hashRate, bitcoin, price, null) as suspend (MutablePreferences) -> Unit,
            )
            AllAccountWidget().update(context, id)
        }
    }

    /** Redraws every placed all-accounts widget from its stored values. */
    @JvmStatic
    suspend fun refreshWidgets(context: Context) {
        AllAccountWidget().updateAll(context)
    }
}
