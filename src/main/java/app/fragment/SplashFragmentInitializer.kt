/*
 * Gives the FragmentHost the splash activity's fragment manager and then registers a
 * FragmentHostObserver on the lifecycle. The context must be a SplashActivity or the cast throws
 * ClassCastException.
 */
package app.fragment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.sidemenu.FragmentHostObserver
import com.lorrinex.app.SplashActivity

class SplashFragmentInitializer(
    private val context: Context,
    private val owner: FragmentHost,
    private val lifecycleOwner: LifecycleOwner
) {
    fun run() {
        val fragmentManager = (context as SplashActivity).supportFragmentManager
        val lifecycle = lifecycleOwner.lifecycle
        owner.fragmentManager = fragmentManager
        lifecycle.addObserver(FragmentHostObserver(owner, 3))
    }
}
