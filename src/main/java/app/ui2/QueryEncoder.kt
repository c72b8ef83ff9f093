package app.ui2

import app.bill.CoinType
import androidx.compose.ui.unit.dp

/** The query parameter that selects a coin. */
fun CoinType.toQuery(): String = "coin=$name"

object QueryEncoder {
    fun toQuery(coinType: CoinType): String = coinType.toQuery()

    fun encode(coinType: CoinType): String = coinType.toQuery()

    /** A wizard's steps ([labels], numbered from 1), the [current] one bold. */
    @JvmStatic
    fun renderSteps(current: Int, labels: List<String>, composer: runtime.Composer, changed: Int) = N.compose(composer) {
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)) {
            labels.forEachIndexed { index, label ->
                androidx.compose.material3.Text(
                    "${index + 1}. $label",
                    fontWeight = if (index + 1 == current) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal,
                )
            }
        }
    }

    /** The alert list's e-mail row (app.settings.EmailSettings.emailField), which app/mining/ui/RenderLambda kind 0 restarts under this name (its kind 1 is the Telegram row). */
    @JvmStatic
    fun LabeledActionRow(strings: app.locale.StringResources, email: String?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.settings.EmailSettings.emailField(strings, email, onClick, composer, changed)
}
