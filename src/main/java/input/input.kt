package input

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// androidx.compose.ui.input.key names under invented names.

typealias KeyInput = androidx.compose.ui.input.key.KeyEvent

/** KeyEvent.nativeKeyEvent. */
val KeyInput.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent

object KeyEvents {
    /** KeyEvent.type, as the int of its KeyEventType (KeyUp 1, KeyDown 2, Unknown 0). */
    fun getType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}

object KeyCodes {
    val BACKSPACE: Key = Key.Backspace

    fun matches(first: Key, second: Key): Boolean = first == second
}
