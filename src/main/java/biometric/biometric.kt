package biometric

typealias BiometricPromptViewModel = biometric.prompt.BiometricPromptViewModel
