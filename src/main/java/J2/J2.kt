package J2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A Saver made of a save and a restore function (Saver(save, restore)); [kind] 7. */
class e_2(
    val kind: Int,
    val saveValue: (SaverScope, Any?) -> Any?,
    val restoreValue: (Any) -> Any?,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = saveValue(this, value)
    override fun restore(value: Any): Any? = restoreValue(value)
}
