/*
 * Each invokeSuspend call runs the suspend block on a fresh copy() of the stored Snapshot and
 * returns that copy.
 */
package app.coroutines

import store.Snapshot

class RequestLambda( b: Snapshot,  val block: suspend (Snapshot) -> Unit) {
    private val result=b
    suspend fun invokeSuspend(): Snapshot {
        val curResult=result.copy()
        block( curResult)
        return curResult
    }
}
