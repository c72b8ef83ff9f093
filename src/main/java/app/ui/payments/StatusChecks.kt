package app.ui.payments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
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

    /** A selectable label: [text] on [selectedColor] while [selected], on [color] otherwise; a tap runs [onClick]. */
    @JvmStatic
    fun checkStatus(
        text: String, selected: Boolean, selectedColor: Long, color: Long, modifier: androidx.compose.ui.Modifier, onClick: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        androidx.compose.material3.Text(
            text,
            modifier.background(androidx.compose.ui.graphics.Color((if (selected) selectedColor else color).toULong()))
                .clickable { onClick() }.padding(androidx.compose.ui.unit.Dp(8f)),
        )
    }
}
