/*
 * Wraps the list of recovery tokens carried under the key recovery_tokens, which is encoded
 * through RecoveryCodesResponseSerializer.
 */
package app.models.profile

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

@Serializable(with = RecoveryCodesResponseSerializer::class)
public data class RecoveryCodesResponse(
  @SerialName(value = "recovery_tokens")
  public val recoveryTokens: List<String>,
) {
  public companion object {
    /**
     * Slot 0 matches element index 0 in the serializer; with PUBLICATION, threads may race to
     * create it, but all of them see one published list serializer.
     */
    public val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.ListSerializer(String.serializer()) }
    )
  }
}
