/*
 * Resets a set Compose flag to false after five seconds; an unset flag returns immediately.
 */
package app.payment.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClearFlagAfterDelayJob(private val flag: MutableState<Boolean>) {

    suspend fun await() {
        if (flag.value) {
            delay(5000L)
            flag.value = false
        }
    }

}
