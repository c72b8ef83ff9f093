package dialogs

import androidx.compose.runtime.MutableState

/** The onValueChange of the settings text fields: stores the typed text in [state] (kinds 19 and 20). */
class TextUpdater(private val state: Any?, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}

/** material AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties). */
object AlertDialogs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: androidx.compose.ui.Modifier, dismissButton: Any?, title: Any?, text: Any?,
        shape: androidx.compose.ui.graphics.Shape, backgroundColor: Long, contentColor: Long, properties: androidx.compose.ui.window.DialogProperties,
        composer: runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        val background = androidx.compose.ui.graphics.Color(backgroundColor.toULong())
        androidx.compose.material.AlertDialog(
            onDismissRequest, confirmButton as @androidx.compose.runtime.Composable () -> Unit, modifier,
            dismissButton as (@androidx.compose.runtime.Composable () -> Unit)?, title as (@androidx.compose.runtime.Composable () -> Unit)?,
            text as (@androidx.compose.runtime.Composable () -> Unit)?, shape, background,
            if (contentColor == 0L) androidx.compose.material.contentColorFor(background) else androidx.compose.ui.graphics.Color(contentColor.toULong()),
            properties,
        )
    }
}
