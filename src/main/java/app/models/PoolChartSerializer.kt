/*
 * Converts PoolChart to and from a three-element structure: dates, hash_rate and reject_rate, all
 * required. The dates list is handled by the lazy serializer at slot 0 of
 * PoolChart.childSerializers, while both single series go through SeriesSerializer. Decoding reads
 * elements in whatever order the format returns, sets one mask bit per element and throws if any
 * bit is unset. Encoding always writes them in index order, and the indices used in descriptor,
 * childSerializers, deserialize and serialize must stay in step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PoolChartSerializer : GeneratedSerializer<PoolChart> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorrinex.app.models.LorrinexChart", this, 3).apply {
        addElement("dates", isOptional = false)
        addElement("hash_rate", isOptional = false)
        addElement("reject_rate", isOptional = false)
      }

  /**
   * The !! depends on slot 0 of the companion array being non-null, and that slot is shared with
   * deserialize and serialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      PoolChart.childSerializers[0]!!.value,
      SeriesSerializer,
      SeriesSerializer,
  )

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): PoolChart {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var `value_`: List<Series>? = null
    var `value_0`: Series? = null
    var `value_1`: Series? = null
    var bitMask0 = 0
    var shouldDecode = true
    while (shouldDecode) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // The unchecked cast holds because slot 0 builds a list serializer over Series. The
          // earlier value is passed back in case the key repeats.
          `value_` = compositeDecoder.decodeSerializableElement(descriptor, 0,
              PoolChart.childSerializers[0]!!.value as KSerializer<List<Series>>, `value_`)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // Indices 1 and 2 both use SeriesSerializer, so only the index decides whether a series
          // becomes hashRate or rejectRate.
          `value_0` = compositeDecoder.decodeSerializableElement(descriptor, 1, SeriesSerializer,
              `value_0`)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          `value_1` = compositeDecoder.decodeSerializableElement(descriptor, 2, SeriesSerializer,
              `value_1`)
          bitMask0 = bitMask0 or 0x4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element is required; reports all missing ones together
    if ((bitMask0 and 0x7) != 0x7) {
      // For example, input holding dates and reject_rate only gives mask 0x5. Since 0x5 and 0x7 is
      // not 0x7, hash_rate is reported.
      throwMissingFieldException(bitMask0, 0x7, descriptor)
    }
    return PoolChart(
      dates = `value_`!!,
      hashRate = `value_0`!!,
      rejectRate = `value_1`!!,
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: PoolChart) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Writes the same serializer instance that deserialize reads with, so both directions treat
    // the list alike.
    compositeOutput.encodeSerializableElement(descriptor, 0,
        PoolChart.childSerializers[0]!!.value as KSerializer<List<Series>>, value.dates)
    compositeOutput.encodeSerializableElement(descriptor, 1, SeriesSerializer, value.hashRate)
    compositeOutput.encodeSerializableElement(descriptor, 2, SeriesSerializer, value.rejectRate)
    compositeOutput.endStructure(descriptor)
  }
}
