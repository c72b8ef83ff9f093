package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

// androidx.compose.ui.text.input.TextFieldValue under an invented name.

typealias FieldValue = TextFieldValue

/** TextFieldValue(text, selection) with the default mask of the composition argument. */
fun FieldValue(text: String, selection: TextRange, default: Int) = TextFieldValue(text, selection)

val TextFieldValue.content: AnnotatedString get() = annotatedString

/** KeyboardOptions(keyboardType = ...) with its default mask; the callers set only the keyboard type. */
fun TextFieldOptions(keyboardType: Int, imeAction: Int, default: Int) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    },
)

/** BackHandler's SideEffect: the callback follows [enabled]. */
class BackHandlerCallback(private val state: backhandler.BackHandlerState, private val enabled: Boolean) : () -> Unit {
    override fun invoke() { state.isEnabled = enabled }
}

/** BackHandler's DisposableEffect: adds the callback for the lifecycle and removes it on dispose. */
class BackHandlerUpdate(
    private val dispatcher: androidx.activity.OnBackPressedDispatcher,
    private val lifecycle: androidx.lifecycle.LifecycleOwner,
    private val state: backhandler.BackHandlerState,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        dispatcher.addCallback(lifecycle, state)
        return (scope as androidx.compose.runtime.DisposableEffectScope).onDispose { state.remove() }
    }
}

/** foundation ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick). */
object ClickableTexts {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun clickableText(
        text: AnnotatedString, modifier: androidx.compose.ui.Modifier?, style: androidx.compose.ui.text.TextStyle, softWrap: Boolean,
        overflow: Int, maxLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit,
        composer: runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        androidx.compose.foundation.text.ClickableText(text, modifier ?: androidx.compose.ui.Modifier, style, onClick = onClick)
    }
}

/** Restarts app.ui2.BackHandlerEffect. */
class BackHandlerScope(private val enabled: Boolean, private val action: () -> Unit, private val changed: Int, private val kind: Int) :
    (runtime.Composer, Int) -> Unit {
    override fun invoke(composer: runtime.Composer, force: Int) =
        app.ui2.BackHandlerEffect(enabled, action, composer, runtime.ComposeSetter.updateChangedFlags(changed or 1))
}
