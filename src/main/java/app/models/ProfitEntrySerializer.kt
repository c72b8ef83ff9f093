/*
 * Converts ProfitEntry to and from a seven-element structure: date, hr_24h, hr_24h_power, rr_24h,
 * profit, solo_profit and unit_output. Six elements are decoded as Strings and one, index 2, as an
 * Int, so numeric-looking values other than hr_24h_power reach the model as text, unchanged.
 * Decoding accepts any element order, marks each seen element with one bit of a seven-bit mask and
 * throws if any is absent. Encoding writes all seven in index order.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProfitEntrySerializer : GeneratedSerializer<ProfitEntry> {
  /**
   * The count 7 must equal the seven addElement calls, and none of them is optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorrinex.app.models.ProfitEntry", this, 7).apply {
        addElement("date", isOptional = false)
        addElement("hr_24h", isOptional = false)
        addElement("hr_24h_power", isOptional = false)
        addElement("rr_24h", isOptional = false)
        addElement("profit", isOptional = false)
        addElement("solo_profit", isOptional = false)
        addElement("unit_output", isOptional = false)
      }

  /**
   * Index 2 is the only IntSerializer entry, and it matches the decodeIntElement branch and the
   * encodeIntElement call.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      IntSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
  )

  public override fun deserialize(decoder: Decoder): ProfitEntry {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var `value_`: String? = null
    var `value_0`: String? = null
    var `value_1`: Int? = null
    var `value_2`: String? = null
    var `value_3`: String? = null
    var `value_4`: String? = null
    var `value_5`: String? = null
    var bitMask0 = 0
    var shouldDecode = true
    while (shouldDecode) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          `value_` = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          `value_0` = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // hr_24h_power is the single Int element. A non-integer value here fails inside the
          // decoder rather than at the mask check.
          `value_1` = compositeDecoder.decodeIntElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          `value_2` = compositeDecoder.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          `value_3` = compositeDecoder.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          `value_4` = compositeDecoder.decodeStringElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          `value_5` = compositeDecoder.decodeStringElement(descriptor, 6)
          // The last bit, 0x40, completes the full mask 0x7f, which is seven ones.
          bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element is required; reports all missing ones together
    if ((bitMask0 and 0x7f) != 0x7f) {
      // For example, if only unit_output is absent, the mask is 0x3f. Since 0x3f and 0x7f is not
      // 0x7f, unit_output is reported.
      throwMissingFieldException(bitMask0, 0x7f, descriptor)
    }
    // Each !! is backed by the mask check, so none of them can throw here.
    return ProfitEntry(
      date = `value_`!!,
      hr24h = `value_0`!!,
      hr24hPower = `value_1`!!,
      rr24h = `value_2`!!,
      profit = `value_3`!!,
      soloProfit = `value_4`!!,
      unitOutput = `value_5`!!,
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ProfitEntry) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.date)
    compositeOutput.encodeStringElement(descriptor, 1, value.hr24h)
    // The Int is written with encodeIntElement, so it round-trips with the decodeIntElement branch
    // above.
    compositeOutput.encodeIntElement(descriptor, 2, value.hr24hPower)
    compositeOutput.encodeStringElement(descriptor, 3, value.rr24h)
    compositeOutput.encodeStringElement(descriptor, 4, value.profit)
    compositeOutput.encodeStringElement(descriptor, 5, value.soloProfit)
    compositeOutput.encodeStringElement(descriptor, 6, value.unitOutput)
    compositeOutput.endStructure(descriptor)
  }
}
