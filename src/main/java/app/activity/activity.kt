package app.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistry
import java.util.WeakHashMap

// The activity base. SplashActivity's constructor does what AppCompatActivity's does: it saves
// and restores an AppCompatDelegate under "androidx:appcompat".
typealias ComponentActivity = FragmentActivity

private val delegates = WeakHashMap<Activity, AppCompatDelegate>()

private fun delegateOf(activity: Activity): AppCompatDelegate =
    delegates.getOrPut(activity) { AppCompatDelegate.create(activity, null) }

/** Saves the activity's AppCompatDelegate state. */
class SavedStateProviderFactory(val activity: FragmentActivity) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val outState = Bundle()
        delegateOf(activity).onSaveInstanceState(outState)
        return outState
    }
}

/** Creates the activity's AppCompatDelegate from its saved state once the activity has a context. */
class OnContextAvailableListener(val activity: FragmentActivity) :
    androidx.activity.contextaware.OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val delegate = delegateOf(activity)
        delegate.installViewFactory()
        delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
