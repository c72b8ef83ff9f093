package app.ui.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.fragment.FragmentHost
import app.fragment.SplashFragmentInitializer

object StatusChecks {
    /** Gives [host] the activity's fragment manager, for as long as the activity lives. */
    @JvmStatic
    @Composable
    fun checkFragmentStatus(host: FragmentHost) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(host) {
            SplashFragmentInitializer(context, host, lifecycleOwner).run()
        }
    }
}
