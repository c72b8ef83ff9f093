package app.btc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

object BtcPriceUpdater {
    /** The BTC price widget: the stored price, centred. */
    @Suppress("UNCHECKED_CAST")
    fun PriceContent(price: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Price(price) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Price(price: String) {
        Box(
            modifier = GlanceModifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Text(price, style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp))
        }
    }
}
