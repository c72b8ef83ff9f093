package app.dialogs

import app.locale.StringResources
import app.ui.ItemKind

object AlertDialogs {
    /** The dropdown label of [kind]. */
    fun labelOf(kind: ItemKind, strings: StringResources): String = kind.name
}
