package biometric.prompt

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import storage.Preferences

/**
 * The start's unlock gate (the "Lorrinex" route): [promptState] is true once the app may go on,
 * at once when biometry is off (`is_biometry_enabled`), else after the unlock prompt passes.
 */
class BiometricPromptViewModel(preferences: Preferences) : ViewModel() {
    val promptState = MutableStateFlow(preferences.isBiometry != true)

    val events = MutableSharedFlow<PromptEvent>()
}

/** The callers' other name for [BiometricPromptViewModel]. */
typealias PromptController = BiometricPromptViewModel

enum class PromptEvent { Cancel, Send }
