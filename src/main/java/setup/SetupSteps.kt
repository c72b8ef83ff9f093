package setup

import androidx.compose.runtime.MutableState

/** A step of the three-step setup: [FirstStep] a value, [SecondStep] a choice, [ThirdStep] a confirmation. */
sealed interface SetupStep

data object FirstStep : SetupStep

data object SecondStep : SetupStep

data class ThirdStep(val isChecked: Boolean) : SetupStep

/** The setup's actions: the first step's value and its change, a step's own action by kind, a two-value pick. */
class SetupActions(
    @JvmField val currentValue: String,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val onStep: (SetupStep, Int) -> Unit,
    @JvmField val onPick: (Any?, Any?) -> Unit,
)

/** A step's action ([kind] 0, 1 or 2): SetupActions' onStep. */
class StepAction(private val actions: SetupActions, private val step: SetupStep, private val kind: Int) : () -> Unit {
    override fun invoke() = actions.onStep(step, kind)
}

/** A text field's change ([kind] 2): the text into [state], then [onInput]. */
class InputChangeAction(private val onInput: () -> Unit, private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) :
    (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
        onInput()
    }
}
