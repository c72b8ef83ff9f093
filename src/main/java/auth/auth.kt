package auth

import androidx.compose.runtime.mutableStateOf

/** The e-mail field's first value: the step's address. */
class StepValueInitializer(private val step: email.AuthStep, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(step.email)
}
