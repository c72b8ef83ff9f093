package filter

/** A waiter that parks until it is resumed (app.ui.lambda.PendingResumeHandler). */
interface Item {
    suspend fun awaitResume()
}
