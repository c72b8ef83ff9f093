package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** A DisposableEffect's onDispose: kind 8 takes the observer [second] off the lifecycle [first]. */
class DisposalResult(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        (first as Lifecycle).removeObserver(second as LifecycleObserver)
    }
}
