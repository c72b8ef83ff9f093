/*
 * Converts ResponseContext to and from a structure of three required Int elements: page, per_page
 * and total_rows. Decoding reads them in whatever order the format returns, sets one bit per
 * element seen and throws if any bit is unset. Encoding writes them in index order from the page,
 * perPage and totalRows properties.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResponseContextSerializer : GeneratedSerializer<ResponseContext> {
  /**
   * The count 3 matches the three addElement calls, and all three are required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorrinex.app.models.ResponseContext", this, 3).apply {
        addElement("page", isOptional = false)
        addElement("per_page", isOptional = false)
        addElement("total_rows", isOptional = false)
      }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      IntSerializer,
      IntSerializer,
      IntSerializer,
  )

  public override fun deserialize(decoder: Decoder): ResponseContext {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var `value_`: Int? = null
    var `value_0`: Int? = null
    var `value_1`: Int? = null
    var bitMask0 = 0
    var shouldDecode = true
    while (shouldDecode) {
      // A repeated key is decoded again, and the later Int replaces the earlier one.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          `value_` = compositeDecoder.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          `value_0` = compositeDecoder.decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          `value_1` = compositeDecoder.decodeIntElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element is required; reports all missing ones together
    if ((bitMask0 and 0x7) != 0x7) {
      // For example, input lacking total_rows gives mask 0x3. Since 0x3 and 0x7 is not 0x7,
      // total_rows is reported.
      throwMissingFieldException(bitMask0, 0x7, descriptor)
    }
    // The mask is passed as the first constructor argument, ahead of page, per_page and
    // total_rows. It can only be 0x7 here, because the check above passed and no other bits are
    // ever set.
    return ResponseContext(
      bitMask0,
      `value_`!!,
      `value_0`!!,
      `value_1`!!,
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ResponseContext) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // The write order follows the element indices 0, 1 and 2 declared in descriptor.
    compositeOutput.encodeIntElement(descriptor, 0, value.page)
    compositeOutput.encodeIntElement(descriptor, 1, value.perPage)
    compositeOutput.encodeIntElement(descriptor, 2, value.totalRows)
    compositeOutput.endStructure(descriptor)
  }
}
