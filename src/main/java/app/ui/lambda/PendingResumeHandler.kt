package app.ui.lambda

import filter.Item
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PendingResumeHandler : Item {
    @JvmField
    var released = false
    @JvmField
    var pending: CancellableContinuation<Unit>? = null

    /**
     * The earlier waiter resumes only after this caller is resumed or cancelled. Once released, nothing parks.
     */
    override suspend fun awaitResume() {
        if (released) return
        val previous = pending?.takeIf { it.isActive }

        // park this caller, then let the one parked before it continue
        try {
            suspendCancellableCoroutine<Unit> {
                pending = it
            }
        } finally {
            previous?.resumeWith(Result.success(Unit))
        }
    }
}
