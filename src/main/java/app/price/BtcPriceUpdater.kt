package app.price

import android.content.Context
import androidx.compose.material.icons.filled.Close
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import app.pricewidget.PriceWidget

object BtcPriceUpdater {
    /** Icons.Filled.Close, the sheets' close icon. */
    @JvmStatic
    fun icon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Close

    /** Stores [price] for every placed BTC price widget and redraws it. */
    suspend fun updatePriceWidget(context: Context, price: String) {
        val ids = GlanceAppWidgetManager(context).getGlanceIds(PriceWidget::class.java)
        for (id in ids) {
            updateAppWidgetState(context, id) { prefs ->
                prefs[stringPreferencesKey("btc_price")] = price
            }
            PriceWidget().update(context, id)
        }
    }
}
