/*
 * Dispatches a click to one of the drawer events, choosing the handler by kind and casting the
 * clicked value to that handler's type.
 */
package app.account

import app.models.Language
import app.models.SocialAccount

class ItemClickHandler(
    private val state: ItemModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Any kind other than 0 and 1 falls through to openSocial, so a wrong argument type there
        // fails at the cast.
        when (kind) {
            0 -> state.events.chooseAnotherAccount(it as String)
            1 -> state.events.switchLanguage(it as Language)
            else -> state.events.openSocial(it as SocialAccount)
        }
        return Unit
    }
}
