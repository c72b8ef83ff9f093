/*
 * Holds the body of a watcher creation request: type, account id, name, access levels and an
 * optional otp_2fa string. Each is mapped to a snake_case wire key and encoded through
 * CreateWatcherRequestSerializer.
 */
package app.watchers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = CreateWatcherRequestSerializer::class)
data class CreateWatcherRequest(
    @SerialName("wl_type")
    val wlType: String,
    @SerialName("account_id")
    val accountId: Int,
    @SerialName("wl_name")
    val wlName: String,
    @SerialName("access_levels")
    val accessLevels: List<String>,
    @SerialName("otp_2fa")
    val otp2fa: String? = null
) {
    /**
     * Only slot 3, the string list, needs a built serializer. The other slots stay null, and
     * CreateWatcherRequestSerializer reads slot 3 with !!.
     */
    companion object {
        // Serializers created on first use, by element index
        internal val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null
        )
    }
}
