/*
 * Passes a Result to the continuation only the first time it is invoked; resumedFlag is public, so
 * callers that share it also stop once it is set.
 */
package app.fragment

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ResumeOnResult(
    val resumedFlag: Ref.BooleanRef,
    val continuation: Continuation<Any?>
) : Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        if (!resumedFlag.element) {
            continuation.resumeWith(result)
            resumedFlag.element = true
        }
    }
}
