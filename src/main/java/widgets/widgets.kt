package widgets

// material's Icon and Text under invented names, with the composer and masks last.

object AppIcon {
    @JvmField val icon = N.O0_2::b
}

object Text {
    @JvmField val text = N.Q2_2::b
}

/** The table's action button: app.ui2.ActionButton (the modifier's default bit set when it is null). */
object ActionButtons {
    @JvmStatic
    fun RowActionButton(
        modifier: androidx.compose.ui.Modifier?, text: String, enabled: Boolean, onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui2.ActionButton(modifier ?: androidx.compose.ui.Modifier, text, enabled, onClick, composer, changed, defaults)
}

/** A coin's label in the bills' coin selector: its name, as app.filter.CoinFilter shows it. */
object CoinLabels {
    @JvmStatic
    fun coinLabel(coin: app.bill.CoinType, @Suppress("UNUSED_PARAMETER") strings: app.locale.StringResources): String = coin.name
}
