/*
 * Turns biometric callbacks into one result on a continuation. Success resumes with true, error
 * codes 10 and 13 resume with false, and any other error resumes with an Exception carrying
 * errString. Every path checks and then sets the shared resumedFlag, so only the first outcome
 * reaches the continuation.
 */
package app.fragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class BiometricAuthCallback(
    private val state: ResumeOnResult
) : BiometricCallback() {
    /** Reports the outcome once as a Boolean; an error other than a cancel reports false. */
    constructor(onResult: (Boolean) -> Unit) : this(
        ResumeOnResult(Ref.BooleanRef(), Continuation<Any?>(EmptyCoroutineContext) { onResult(it.getOrNull() == true) })
    )

    override fun onFailure(code: Int, errString: CharSequence) {
        val continuation = state.continuation
        val resumed = state.resumedFlag
        // These two codes are not errors here: they resume with a plain false rather than a
        // failure Result.
        if (code == 10 || code == 13) {
            if (!resumed.element) {
                continuation.resumeWith(Result.success(false))
                resumed.element = true
            }
            return
        }
        val failure = Result.failure<Boolean>(Exception(errString.toString()))
        if (!resumed.element) {
            continuation.resumeWith(failure)
            resumed.element = true
        }
    }

    override fun onSucceeded(result: BiometricResult) {
        val resumed = state.resumedFlag
        if (!resumed.element) {
            state.continuation.resumeWith(Result.success(true))
            resumed.element = true
        }
    }
}
