/*
 * Moves the feed state forward one step on each call: Idle goes to MeasurePolicy, MeasurePolicy
 * goes to Loading, and Failed goes back to Idle. Loading leaves it unchanged, and so does a
 * missing feed state or one that is not an ActionHolder.
 */
package app.mining.ui

class PageStateUpdater(private val viewModel: PageViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ReceiverAction kind 6 launches it. */
    constructor(viewModel: PageViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)
    /**
     * The scope argument is ignored, so both entry points run the same step.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val feedState = (viewModel.uiState.value.feedState as? ActionHolder)?.action
        when (feedState) {
            Idle -> setFeed(MeasurePolicy)
            MeasurePolicy -> setFeed(Loading)
            Loading -> return
            Failed -> setFeed(Idle)
            null -> return
        }
    }
    private fun setFeed(kind: ActionKind) {
        val viewModelState = viewModel.uiState
        // compareAndSet is retried so that any field changed at the same time is kept in the copy.
        while (true) {
            val old = viewModelState.value
            val new = old.copy(feedState = ActionHolder(kind))
            if (viewModelState.compareAndSet(old, new)) break
        }
    }
}
