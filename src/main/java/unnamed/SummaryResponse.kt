package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

/**
 * Account summary together with the list of accounts.
 */
@Serializable(with = SummaryResponseSerializer::class)
data class SummaryResponse(
    val summary: Summary,
    val accounts: List<Account>
) {
    companion object {
        /** Element serializers by index; only the list element needs one created lazily. */
        @JvmField
        val serializers: Array<Lazy<KSerializer<List<Account>>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Account.serializer()) }
        )
    }
}
