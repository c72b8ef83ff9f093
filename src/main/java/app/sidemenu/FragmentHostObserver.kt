package app.sidemenu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.fragment.FragmentHost

/**
 * Watches the lifecycle of the activity whose fragment manager [host] holds; [kind] 3 drops the
 * fragment manager when that activity is destroyed.
 */
class FragmentHostObserver(
    val host: FragmentHost,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            host.fragmentManager = null
        }
    }
}
