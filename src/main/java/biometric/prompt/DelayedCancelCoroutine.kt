/*
 * Waits 1.5 seconds, then emits Cancel on the controller's event stream.
 */
package biometric.prompt

import kotlinx.coroutines.delay

suspend fun DelayedCancelCoroutine(
    owner: PromptController,
) {
    delay(timeMillis = 1500L)
    owner.events.emit(PromptEvent.Cancel)
}
