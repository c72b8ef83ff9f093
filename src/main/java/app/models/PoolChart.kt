/*
 * Holds a chart made of a list of date series plus one hash-rate series and one reject-rate
 * series. PoolChartSerializer converts it, and takes its list serializer from the companion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = PoolChartSerializer::class)
public data class PoolChart(
  public val dates: List<Series>,
  @SerialName("hash_rate")
  public val hashRate: Series,
  @SerialName("reject_rate")
  public val rejectRate: Series,
) {
  public override fun toString(): String =
      "LorrinexChart(dates=$dates, hashRate=$hashRate, rejectRate=$rejectRate)"

  public companion object {
    /**
     * Only index 0, the dates list, needs a built serializer. Indices 1 and 2 stay null because
     * PoolChartSerializer uses SeriesSerializer for them directly.
     */
    public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ArrayListSerializer(Series.serializer()) }, null,
        null)
  }
}
