package l2

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavController

object n_2 {
    /** Saves a NavController's state (the save half of rememberNavController's saver). */
    val b: (SaverScope, Any?) -> Any? = { _, controller -> (controller as NavController).saveState() }
}
