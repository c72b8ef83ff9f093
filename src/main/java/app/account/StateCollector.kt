package app.account

import N.D1_2
import N.a
import N.b
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val label: D1_2,
) : suspend (CoroutineScope) -> Unit {
    /** The suspend lambda's constructor as Java calls it (app.ui.ClickAction kind 2): the drawer state and its completion. */
    constructor(label: D1_2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(label)

    override suspend fun invoke(scope: CoroutineScope) {
        label.a.b()
    }
}
