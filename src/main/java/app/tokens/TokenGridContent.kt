package app.tokens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The token grid's cells: one text per token. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class TokenGridContent(private val tokens: List<*>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            for (token in tokens) Text(token.toString(), Modifier.padding(4.dp))
        }
}
