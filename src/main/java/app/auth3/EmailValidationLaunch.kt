package app.auth3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [EmailValidationCoroutine] as the coroutine that ValueActionRouter kind 0 launches (the e-mail step's code request). */
fun EmailValidationCoroutine(completion: Continuation<*>?, email: String, viewModel: SecurityViewModel): suspend CoroutineScope.() -> Unit =
    { EmailValidationCoroutine(email, viewModel)() }
