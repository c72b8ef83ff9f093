package app.ui.lambda

import androidx.compose.ui.Modifier
import app.ui2.ContentBox
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags

/**
 * Restarts app.ui2.ContentBox: kind 12 of DelegatingComposableLambda.kt, which stays out of the build (its kind 5
 * restarts a private layout of material).
 */
class DelegatingComposableLambda(private val target: Any?, private val changed: Int, private val flags: Int, private val arg: Any?) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) =
        ContentBox(target as Modifier, arg as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
}
