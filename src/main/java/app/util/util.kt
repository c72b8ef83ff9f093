package app.util

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

object BottomSheetDefaults {
    /** The one item of a drawable (setOf), the app's [app.resources.ResourceItem] handed on as compose resources' own. */
    @OptIn(InternalResourceApi::class)
    @JvmStatic
    fun itemsOf(item: app.resources.ResourceItem): Set<ResourceItem> = setOf(ResourceItem(setOf(), item.path, -1, -1))
}
