package app.ui.dispatch

import kotlinx.coroutines.CoroutineScope

/* Effect body that suspends in the view's event loop. */
class AwaitUpdateLambda(val owner: ViewComposition) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val view: WorkerFilter = owner.view
    view.eventLoop.run()
  }
}
