package app.ui.dispatch

/**
 * Coroutine body that suspends on the signal of the owner's filter view.
 */
internal suspend fun focusRestoreCoroutine(owner: WorkerFilterOwner) {
    val flow = owner.filter
    // Suspends until the filter's signal completes; its result is discarded.
    flow.signal.await()
}
