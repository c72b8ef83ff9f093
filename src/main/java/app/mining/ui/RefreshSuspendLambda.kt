/*
 * Suspends while collecting the view model's state flow, wrapped read-only and passed through
 * Flows.distinct, with a ParseAndSubmitCoroutine for the same view model as collector.
 */
package app.mining.ui

import app.future.Flows
import app.future.ReadonlyFlow
import app.tasks.TaskScope

class RefreshSuspendLambda(val viewModel: PageViewModel) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val flowState = viewModel.stateFlow
        val flow = Flows.distinct(ReadonlyFlow(flowState))
        val coroutine = ParseAndSubmitCoroutine(viewModel, null)
        Flows.collect(flow, coroutine)
    }

}
