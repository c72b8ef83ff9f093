/*
 * Enabled auto-withdrawal setting; minimum payout and wallet are kept as strings.
 */
package app.payment.settings

data class WithdrawalSettings(val minPayOut: String, val wallet: String) : WithdrawalSetting {

    override fun toString() = "Data(minPayOut=$minPayOut, wallet=$wallet)"
}
