@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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

/** material3 TextButton(onClick, content); the other arguments keep their defaults. */
object f {
    @JvmStatic
    fun p(
        onClick: () -> Any?, enabled: Boolean, shape: Nothing?, colors: Nothing?,
        content: Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = V.composeWith(composer) {
        androidx.compose.material3.TextButton(onClick = { onClick() }) { content(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun q(start: Int, end: Int): Long = androidx.compose.ui.text.TextRange(start, end).packedValue
}

/** ViewModelProvider.create(store, factory, extras). */
fun i(
    store: androidx.lifecycle.ViewModelStore, factory: androidx.lifecycle.ViewModelProvider.Factory,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
): androidx.lifecycle.ViewModelProvider = androidx.lifecycle.ViewModelProvider.create(store, factory, extras)

/** ViewModelProvider.get(key, modelClass). */
@Suppress("UNCHECKED_CAST")
fun androidx.lifecycle.ViewModelProvider.u(modelClass: kotlin.reflect.KClass<*>, key: String): androidx.lifecycle.ViewModel =
    get(key, modelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>)
