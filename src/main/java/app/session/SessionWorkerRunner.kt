/*
 * Runs a session worker's job by building login and session stats states that share the worker and
 * scope, then feeding them with the app context into recaptchaBlock.
 */
package app.session

import androidx.glance.session.SessionWorker

class SessionWorkerRunner(
    private val worker: SessionWorker
) {

    suspend fun run(scope: WorkerScope): Any? {
        val context = worker.appContext
        val loginStatsState = LoginStatsState(
            worker = worker,
            scope = scope,
        )
        val sessionStatsState = SessionStatsState(
            worker = worker,
            scope = scope,
        )
        // The result of recaptchaBlock is passed to s6.F_2.k, and whatever that returns becomes
        // run's result.
        return s6.F_2.k(
            recaptchaBlock(context, sessionStatsState, loginStatsState)
        )
    }
}
