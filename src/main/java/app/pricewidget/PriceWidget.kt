package app.pricewidget

import android.content.Context
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.future.ComposableContent
import app.ui.AccountSectionLambda
import app.ui2.BottomSheetDefaults
import app.ui3.StoreInitializer

/** The BTC price widget; its content (kind 2) shows the btc_price value that BtcPriceUpdater stores. */
class PriceWidget : StoreInitializer() {
    override val store = PreferencesGlanceStateDefinition

    override suspend fun migrate(context: Context) {
        return BottomSheetDefaults.provideContent(
            ComposableContent(-1893427651, AccountSectionLambda(2, this, context), true)
        )
    }
}
