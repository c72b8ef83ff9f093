package actions

import app.account.ItemModel

/** DropdownLambda's remembered no-argument actions, by [kind]: 6 signs out from the side menu, 8 confirms a message dialog. */
class ActionLambda(private val receiver: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        6 -> (receiver as ItemModel).events.logout()
        else -> (receiver as () -> Any?)()
    }
}
