@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package R1

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** Function objects capturing one value; [kind] selects the body: 15 creates a NavHostController for the captured context. */
class T_2(val captured: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> createNavController(captured as Context)
        else -> throw IllegalStateException("No body for kind $kind")
    }
}

/** A NavHostController with the navigators of navigation-compose (rememberNavController's). */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
