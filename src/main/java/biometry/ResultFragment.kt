package biometry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

/** The window-less fragment that hosts the unlock prompt (tag `BiometryControllerResolver`). */
class ResultFragment : Fragment() {
    lateinit var biometricPrompt: BiometricPrompt
}
