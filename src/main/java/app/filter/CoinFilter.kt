package app.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bill.CoinType
import app.locale.StringResources

/** The coin of a table: one chip per coin, the selected one checked. */
@Composable
fun CoinFilter(
    modifier: Modifier,
    coinType: CoinType,
    strings: StringResources,
    onFilterClicked: (CoinType) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(strings.coinType())
        for (coin in CoinType.entries) {
            FilterChip(selected = coin == coinType, onClick = { onFilterClicked(coin) }, label = { Text(coin.name) })
        }
    }
}
