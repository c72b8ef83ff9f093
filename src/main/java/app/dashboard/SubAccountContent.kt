/*
 * Builds the body of a hide-account confirmation panel as a composable lambda. The panel shows a
 * message, an optional hint and a row with cancel and confirm buttons. The integer variant picks
 * which texts appear, and the confirm button reports the given position back through onSelect.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.ui.SecondaryActionButton
import app.ui.SubAccountHint

/**
 * Returns a lambda instead of being composable itself, so the caller decides where it is composed;
 * all parameters are captured by that lambda. For example, variant 0 gives the hideAccountConfirm
 * message and confirmHide label, variant 1 adds the hint to those, and variant 2 gives the
 * accountCannotBeHidden message with an ok label.
 */
fun subAccountContent(
    account: StringResources,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    position: Int,
    variant: Int
): @Composable () -> Unit = {
    // Variants 0 and 1 share message and confirm label; any other variant uses the alternate ones
    val isAlternate = variant != 0 && variant != 1
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = if (isAlternate) account.accountCannotBeHidden() else account.hideAccountConfirm(),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The hint and its extra 16dp gap appear only for variant 1, so the alternate variants
        // never show it.
        if (variant == 1) {
            SubAccountHint(account)
            Spacer(modifier = Modifier.height(16.dp))
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both buttons take weight 1f, so they split the row width evenly around the 8dp
            // spacer.
            SecondaryActionButton(
                modifier = Modifier.weight(1f),
                text = account.cancel(),
                onClick = onDismiss
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The click lambda is remembered with onSelect and position as keys, so the same
            // instance is kept across recompositions until either one changes.
            app.ui2.ActionButton(
                Modifier.weight(1f),
                if (isAlternate) account.ok() else account.confirmHide(),
                true,
                remember(onSelect, position) { { onSelect(position) } },
                androidx.compose.runtime.currentComposer,
                0,
                0,
            )
        }
    }
}
