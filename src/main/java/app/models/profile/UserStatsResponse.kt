/*
 * Pairs a ResponseContext with a list of UserStatsData entries; the file-level UseSerializers
 * directs ResponseContext to ResponseContextSerializer.
 */
@file:UseSerializers(ResponseContextSerializer::class)

package app.models.profile

import app.models.ResponseContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.models.ResponseContextSerializer

@Serializable(with = UserStatsResponseSerializer::class)
public data class UserStatsResponse(
  public val context: ResponseContext,
  public val `data`: List<UserStatsData>,
) {
  public companion object {
    /**
     * Slot 0 is null because context uses ResponseContextSerializer directly; slot 1 holds the
     * lazily built list serializer used for data.
     */
    public val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.ListSerializer(UserStatsData.serializer()) }
    )
  }
}
