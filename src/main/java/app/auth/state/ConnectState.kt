/*
 * Immutable connect-step sync state holding an optional error and a secret URL and key.
 */
package app.auth.state

data class ConnectState(
    val error: String?,
    val secretUrl: String,
    val secretKey: String,
) : SyncState {

    override fun toString(): String {
        return "Connect(error=$error, secretUrl=$secretUrl, secretKey=$secretKey)"
    }
}
