package app.ui.dashboard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A labelled row's button click: hands [value] (the row's text) on to [action], as a copy does. */
class DashboardCallback(private val action: Function1<Any?, Any?>?, private val value: String?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action?.invoke(value)
}

/** The labelled row's button content: the copy icon. */
object DashboardLambdas {
    @JvmField
    val button: ComposableLambda = composableLambdaInstance(-1181262421, false) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else N.compose(composer) { Icon(Icons.Filled.ContentCopy, contentDescription = "Copy") }
    }
}
