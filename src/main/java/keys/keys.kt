package keys

import androidx.compose.ui.input.key.Key

/** Key(nativeKeyCode) under an invented name. */
object KeyCodeMapper {
    fun toKey(keyCode: Int): Key = Key(keyCode)
}
