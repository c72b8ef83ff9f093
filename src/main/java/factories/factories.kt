package factories

import androidx.compose.runtime.mutableStateOf

/** The first value of a remembered text field: empty (kinds 16, 20 and 21). */
class InitialValueFactory(@Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf("")
}
