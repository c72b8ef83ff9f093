package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale.StringResources

/** The screens' filled button. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }

/** The screens' outlined button. */
@Composable
fun SecondaryActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    OutlinedButton(onClick = onClick, modifier = modifier) { Text(text) }

/** The hide dialog's note on watcher links. */
@Composable
fun SubAccountHint(strings: StringResources) = Text(strings.linksVoidAfterHide())
