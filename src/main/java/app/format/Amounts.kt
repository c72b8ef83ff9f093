package app.format

import java.util.Locale

/** A coin amount with eight decimals. */
fun formatAmount(value: Double): String = String.format(Locale.US, "%.8f", value)
