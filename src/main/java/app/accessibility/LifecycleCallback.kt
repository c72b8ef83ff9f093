/*
 * Routes lifecycle events to one of four behaviours chosen by kind, casting target to the type
 * that behaviour needs. Kind 0 forwards each event to a callback, and kind 1 counts resumes in a
 * state holder. Kind 2 copies the target state onto a navigation controller and its back stack
 * entries, and any other kind toggles a start flag.
 */
package app.accessibility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.callbacks.MutableState2
import navigation.NavBackStackEntry
import navigation.NavController
import tracking.StartTracker

class LifecycleCallback(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // If target's type does not match kind, the cast throws ClassCastException on the first
        // event.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Lifecycle.Event) -> Unit)(event)
            }

            1 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val state = target as MutableState2
                    // Accepts any Number but stores an Int; for example, a Long 3 becomes the Int
                    // 4.
                    state.value = (state.value as Number).toInt() + 1
                }
            }

            2 -> {
                val controller = target as NavController
                controller.currentState = event.targetState
                // The entries are touched only once a graph is set, but the controller's own state
                // is updated either way.
                if (controller.graph != null) {
                    @Suppress("UNCHECKED_CAST")
                    val entries = controller.entries as Iterable<NavBackStackEntry>
                    for (entry: NavBackStackEntry in entries) {
                        entry.lifecycleState = event.targetState
                        entry.update()
                    }
                }
            }

            else -> {
                val start = Lifecycle.Event.ON_START
                val tracker = target as StartTracker
                when (event) {
                    start -> tracker.started = true
                    Lifecycle.Event.ON_STOP -> tracker.started = false
                    else -> {}
                }
            }
        }
    }
}
