package app.watchers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object WatcherSingletons {
    /** The watcher card's copy icon. */
    private val copyIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, contentDescription = null) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actionIcon: (Composer, Int) -> Any? = copyIcon as (Composer, Int) -> Any?
}
