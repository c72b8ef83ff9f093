/*
 * Reacts to a new value in one field of a six-position code input. A single character is stored
 * and focus moves forward, and an empty value clears the field and moves focus back. After either
 * case the whole code is rebuilt from the shared digits list and passed to onCodeChange. The
 * keyboard is hidden once all fields are filled.
 */
package app.screen

import focus.FocusTarget
import focus.requestFocus
import functions.BooleanResourceProvider
import platform.KeyboardController
import platform.PlatformKeyboardController
import selection.SelectionRange
import snapshots.StateList
import textinput.FieldValue
import textinput.content
import java.util.ArrayList

class OtpValueChangeListener(
    val index: Int,
    val digits: StateList,
    val focusRequesters: ArrayList<Any>,
    val onCodeChange: BooleanResourceProvider,
    val onComplete: KeyboardController?,
): BooleanResourceProvider {
    /**
     * The argument must be a FieldValue, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val newValue = p1 as FieldValue
        println("on value change and index is ${index}")
        // Values longer than one character are ignored entirely: digits stay unchanged, focus
        // stays put and onCodeChange is not called.
        if (newValue.content.text.length <= 1) {
            if(newValue.content.text.isNotEmpty()) {
                // Index 5 counts as the last field, so focus only advances from indices 0 to 4.
                digits[index] = newValue
                // если не последний, двигаемся дальше
                if (index < 5) FocusTarget.requestFocus(focusRequesters[index + 1] as FocusTarget)
            } else {
                digits[index] = FieldValue("", SelectionRange.ZERO, 4) // очистка если пустая строка
                if (index > 0) FocusTarget.requestFocus(focusRequesters[index - 1] as FocusTarget)
            }
            // собираем код большой строкой
            val fullCode = digits.joinToString(separator = "") { (it as FieldValue).content.text }
            // Example: digits "1","2","","","","" and typing "3" at index 2 sends "123".
            onCodeChange(fullCode)
            // если все поля заполнены, скрываем клавиатуру
            if(digits.all { (it as FieldValue).content.text.isNotEmpty() }) (onComplete as PlatformKeyboardController?)?.hide()
        }
        // The cast allows onComplete to be null, and then hiding is skipped.
        return Unit
    }
}
