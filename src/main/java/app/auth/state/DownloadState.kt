/*
 * Download-step sync state with no data: error is fixed to null, so every DownloadState equals
 * every other one and each hashes to 0.
 */
package app.auth.state

class DownloadState : SyncState {
    val error: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadState) {
            return false
        }
        return error == other.error
    }

    override fun hashCode(): Int {
        return error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Download(error=$error)"
    }
}
