/*
 * Bundles screen callbacks, here one handler invoked with the chosen coin type.
 */
package app.payment.settings

import app.bill.CoinType

data class PaymentSettingsActions(val onCoinFilterClicked: (CoinType) -> Unit)
