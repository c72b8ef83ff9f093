package app.actions

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.screen.nav.tokenList

/** Recomposes tokenList with the arguments it was called with. */
class ListRestart(
    private val tokens: List<*>,
    private val strings: StringResources,
    private val copyTokensToClipboard: h6.c_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        tokenList(tokens, strings, copyTokensToClipboard, composer, V.b_2.C(changed or 1))
}
