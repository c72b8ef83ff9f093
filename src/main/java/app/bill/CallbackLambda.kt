package app.bill

/**
 * Forwards a selection from the sort controls to the bill actions.
 */
class CallbackLambda(
    private val owner: BillActions,
    private val arity: Int,
) : (Any?) -> Unit {
    override fun invoke(operand: Any?) {
        when (arity) {
            0 -> owner.onBillSortClicked(operand as ResultItem)
            else -> owner.onCoinSortClicked(operand as CoinType)
        }
    }
}
