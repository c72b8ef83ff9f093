package app.fragment

class BiometricAuthCallback(
    private val state: ResumeOnResult
) : BiometricCallback() {
    override fun onFailure(code: Int, errString: CharSequence) {
        val continuation = state.continuation
        val resumed = state.resumedFlag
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
