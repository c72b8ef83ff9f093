/*
 * Final sync state in which only recoveryTokens takes part in equality, because error is a body
 * property fixed to null and not a constructor parameter.
 */
package app.auth.state

data class DoneState(
    val recoveryTokens: List<*>,
) : SyncState {
    val error: String? = null

    override fun toString(): String {
        return "Done(error=$error, recoveryTokens=$recoveryTokens)"
    }
}
