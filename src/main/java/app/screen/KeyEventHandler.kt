/*
 * Handles key events for one field of a multi-field code input. A backspace in an empty field
 * clears the previous field in the shared digits list and moves focus to that field's focus
 * target.
 */
package app.screen

import events.EventTypes
import focus.FocusTarget
import focus.requestFocus
import functions.BooleanResourceProvider
import input.KeyCodes
import input.KeyEvents
import input.KeyInput
import input.nativeEvent
import keys.KeyCodeMapper
import selection.SelectionRange
import snapshots.StateList
import textinput.FieldValue
import textinput.content
import java.util.ArrayList

/**
 * index is this field's position; digits and focusRequesters are indexed in parallel by it.
 */
class KeyEventHandler(val fieldValue: FieldValue, val index: Int, val digits: StateList, val focusRequesters: ArrayList<Any>): BooleanResourceProvider {
    override fun invoke(p1: Any?): Any? {
        val keyEvent = (p1 as KeyInput).nativeEvent
        val isKeyDown = EventTypes.equal(KeyEvents.getType(keyEvent), 1)
        // Logs whether this event is the empty-field backspace case; the check below evaluates the
        // same condition on its own.
        println("on key event " + (isKeyDown && KeyCodes.matches(KeyCodeMapper.toKey(keyEvent.keyCode), KeyCodes.BACKSPACE) && fieldValue.content.text.length == 0))
        // удаление в пустом поле очищает предыдущее и переводит на него фокус
        if(
            EventTypes.equal(KeyEvents.getType(keyEvent), 1)
        ) {
            if (
                KeyCodes.matches(KeyCodeMapper.toKey(keyEvent.keyCode), KeyCodes.BACKSPACE)
                && fieldValue.content.text.isEmpty()
            ) {
                // At index 0 there is no previous field, so nothing changes, yet true is still
                // returned.
                if (index > 0) {
                    val prevIndex = index - 1
                    // Replacing the whole FieldValue, not just its text, also resets the previous
                    // field's selection.
                    digits[prevIndex] = FieldValue("", SelectionRange.ZERO, 4)
                    FocusTarget.requestFocus(focusRequesters[prevIndex] as FocusTarget)
                }
                // True is returned for every backspace on an empty field; every other event falls
                // through to false.
                return true
            }
        }
        return false
    }
}
