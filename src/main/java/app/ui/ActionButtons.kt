package app.ui

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale.StringResources

/** The screens' outlined button. */
@Composable
fun SecondaryActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    OutlinedButton(onClick = onClick, modifier = modifier) { Text(text) }

/** The hide dialog's note on watcher links. */
@Composable
fun SubAccountHint(strings: StringResources) = Text(strings.linksVoidAfterHide())
