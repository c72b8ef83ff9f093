package app.ui.callbacks

import V.c
import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs [session] with [callback] in the scope it is started in. */
class SessionCollector(
    @JvmField val session: V.x0_2,
    @JvmField val callback: V.V_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.c(scope, callback)
    }
}
