/*
 * Immutable screen state: selected coin, formatted balance and both automatic-payment settings.
 */
package app.payment.settings

import app.bill.CoinType

data class PaymentSettingsUiState(
    val coinType: CoinType,
    val balance: String,
    val autoWithdrawal: WithdrawalSetting,
    val autoInternalTransfer: InternalTransferSetting,
)
