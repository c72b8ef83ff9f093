/*
 * Waits 1.5 seconds, then emits Send on the controller's event stream.
 */
package biometric.prompt

import kotlinx.coroutines.delay

suspend fun DelayedSendCoroutine(
    owner: PromptController,
) {
    delay(timeMillis = 1500L)
    owner.events.emit(PromptEvent.Send)
}
