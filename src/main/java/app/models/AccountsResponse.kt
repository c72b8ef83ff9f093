/*
 * Pairs the main account with its list of subaccounts. The companion holds one lazily built
 * serializer per element, with null where AccountsResponseSerializer uses a fixed one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = AccountsResponseSerializer::class)
public data class AccountsResponse(
  public val main: Account,
  @SerialName("subaccounts")
  public val subAccounts: List<Account>,
) {
  public companion object {
    /**
     * Slot 1 wraps Account.serializer() in a list serializer. PUBLICATION mode lets racing threads
     * each build it, but all of them then use the first stored value.
     */
    public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { ArrayListSerializer(Account.serializer()) },
    )
  }
}
