package app.price

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import app.pricewidget.PriceWidget

object BtcPriceUpdater {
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
