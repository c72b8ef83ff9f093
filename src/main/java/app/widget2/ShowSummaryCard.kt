package app.widget2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.graphics.Color

/** The account widgets' card: name, hashrate, active / inactive / offline workers, balance and BTC price. */
@Suppress("UNCHECKED_CAST")
fun ShowSummaryCard(
    active: String,
    inactive: String,
    offline: String,
    accountName: String,
    hashrate: String,
    bitcoin: String,
    price: String,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        SummaryCard(active, inactive, offline, accountName, hashrate, bitcoin, price)
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun SummaryCard(
    active: String,
    inactive: String,
    offline: String,
    accountName: String,
    hashrate: String,
    bitcoin: String,
    price: String
) {
    Column(modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)) {
        Text(accountName, style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp))
        Text(hashrate, style = TextStyle(fontSize = 14.sp))
        Row(modifier = GlanceModifier.padding(vertical = 4.dp)) {
            Text(active, modifier = GlanceModifier.padding(end = 8.dp), style = TextStyle(color = ColorProvider(Color(0xFF2E7D32))))
            Text(inactive, modifier = GlanceModifier.padding(end = 8.dp), style = TextStyle(color = ColorProvider(Color(0xFFF9A825))))
            Text(offline, style = TextStyle(color = ColorProvider(Color(0xFFC62828))))
        }
        Text(bitcoin, style = TextStyle(fontSize = 14.sp))
        Text(price, style = TextStyle(fontSize = 14.sp))
    }
}
