package app.watchers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A watcher link: read access to one account for whoever holds its access key. */
@Serializable
data class WatcherData(
    val id: Int,
    @SerialName("account_id") val accountId: Long,
    @SerialName("account_name") val accountName: String? = null,
    @SerialName("wl_name") val wlName: String,
    @SerialName("wl_type") val wlType: String,
    @SerialName("access_key") val accessKey: String,
    @SerialName("access_levels") val accessLevels: List<String>,
)
