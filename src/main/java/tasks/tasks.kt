package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import s6.F_2

/** BuildersKt: [launch] with the default-argument mask. */
object ClientRefreshLock {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        F_2.B(scope, context, start, block, mask)
}
