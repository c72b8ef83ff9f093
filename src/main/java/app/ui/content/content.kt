package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

// Names that ScreenContentLambda's bodies use.

/** The clipboard's text. */
fun ClipboardManager.text(): AnnotatedString? = getText()

/** The paste link's click: a valid code from the clipboard goes into [code], and [pasted] turns true. */
class PageState(
    private val isValid: Boolean, private val text: String?, private val code: MutableState<Any?>, private val pasted: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (isValid && text != null) {
            code.value = text
            pasted.value = true
        }
    }
}

/** A create button's click ([kind] 2): hands the two fields' texts to [onSubmit]. */
class SubmitAction(
    private val onSubmit: (Any?, Any?) -> Unit, private val first: MutableState<Any?>, private val second: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = onSubmit(first.value, second.value)
}
