/*
 * Enabled internal-transfer setting; toString labels it Data rather than the class name.
 */
package app.payment.settings

data class InternalTransferRange(val from: Int, val to: String) : InternalTransferSetting {

    override fun toString() = "Data(from=$from, to=$to)"
}
