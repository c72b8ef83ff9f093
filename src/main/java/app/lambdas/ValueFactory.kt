package app.lambdas

import androidx.compose.runtime.mutableStateOf

/** Makes an initial value: [kind] 18 a state holding false, 22 and 23 an empty list. */
class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> mutableStateOf<Any?>(false)
        else -> ArrayList<Any?>()
    }
}
