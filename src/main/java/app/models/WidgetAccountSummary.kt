/*
 * Plain holder of one account's summary figures, each kept as a string.
 */
package app.models

data class WidgetAccountSummary(
    val accountName: String,
    val active: String,
    val inactive: String,
    val offline: String,
    val hashrate: String,
    val bitcoin: String,
    val price: String
)
