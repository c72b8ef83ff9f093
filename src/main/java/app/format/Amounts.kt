package app.format

import java.util.Locale

/** A coin amount with eight decimals. */
fun formatAmount(value: Double): String = String.format(Locale.US, "%.8f", value)

/** A balance in [currency], as the side menu's account rows show it. */
fun formatBalance(currency: String, balance: Double): String = "${formatAmount(balance)} $currency"
