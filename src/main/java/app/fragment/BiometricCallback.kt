package app.fragment

import androidx.biometric.BiometricPrompt

typealias BiometricResult = BiometricPrompt.AuthenticationResult

/** BiometricPrompt's callback under the names the app overrides: errors and success. */
abstract class BiometricCallback : BiometricPrompt.AuthenticationCallback() {
    abstract fun onFailure(code: Int, errString: CharSequence)

    abstract fun onSucceeded(result: BiometricResult)

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onFailure(errorCode, errString)

    override fun onAuthenticationSucceeded(result: BiometricResult) = onSucceeded(result)
}
