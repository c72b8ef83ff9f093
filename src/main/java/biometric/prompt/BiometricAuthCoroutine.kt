/*
 * Runs a biometric prompt as a suspending call and stores whether the user authenticated in the
 * given state holder. It first checks that weak biometrics are usable, then reuses or attaches a
 * tagged fragment with no view to host the prompt. It then suspends until the prompt callback
 * reports a result.
 */
package biometric.prompt

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import app.fragment.BiometricAuthCallback
import app.fragment.FragmentHost
import biometry.ResultFragment
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BiometricAuthCoroutine(
    host: FragmentHost,
    stateHolder: MutableState<Boolean>,
) {
    val context: Context = host.context

    val code = BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK)

    // Any code other than BIOMETRIC_SUCCESS makes the function return without prompting, leaving
    // stateHolder unchanged.
    if (code != BiometricManager.BIOMETRIC_SUCCESS) {
        return
    }

    // Retain a non-UI ResultFragment that hosts the biometric prompt
    val fragmentManager: FragmentManager = host.fragmentManager
        ?: throw IllegalStateException("can't check biometry without active window")

    val resultFragment: ResultFragment = fragmentManager
        .findFragmentByTag("BiometryControllerResolver")
        .let {
            // A fragment already registered under the tag is reused; otherwise a new one is added
            // with container 0, so it has no view. commitNow attaches it synchronously, so
            // requireContext below has a context.
            val brf: ResultFragment = it as ResultFragment?
                ?: ResultFragment().also { brf ->
                    fragmentManager.commitNow {
                        add(
                            /* container = */ 0,
                            /* fragment = */ brf,
                            /* tag = */ "BiometryControllerResolver",
                        )
                    }
                }

            brf
        }

    val result: Boolean = suspendCoroutine { continuation ->
        // Resume only once, whatever the prompt reports afterwards
        var resumed = false
        // Resuming a continuation twice throws IllegalStateException, hence the flag.
        val onResult: (Boolean) -> Unit = { authenticated ->
            if (!resumed) {
                resumed = true
                continuation.resume(authenticated)
            }
        }

        // Process the Biometry result on the main thread on any Android version
        val executor: Executor = ContextCompat.getMainExecutor(resultFragment.requireContext())

        val callbacks = BiometricAuthCallback(onResult)

        // Each call builds a new prompt and replaces any earlier one stored on the fragment.
        resultFragment.biometricPrompt = BiometricPrompt(resultFragment, executor, callbacks)

        // The device PIN, pattern or password is accepted as well as weak biometrics.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Authentication Required")
            .setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
            .build()

        resultFragment.biometricPrompt.authenticate(promptInfo)
    }

    // Runs only after resume, so the holder gets this prompt's result.
    stateHolder.value = result
}
