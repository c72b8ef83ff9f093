package app.clipboard

/** The copy button's click: hands the tokens to [copyTokensToClipboard]. */
class CopyTokensAction(private val copyTokensToClipboard: (Any?) -> Any?, private val tokens: List<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        copyTokensToClipboard(tokens)
    }
}
