/*
 * Converts UserStatsData to and from a structure of six elements: date as a Double at index 0,
 * then action, ip, browser, device and status as strings at indices 1 to 5. Decoding accepts
 * elements in any order, sets bit 1 shl index for each one read, and builds the object only when
 * all six bits are set. Serialize writes the elements back in index order. The descriptor,
 * childSerializers and both methods must list the elements in the same order.
 */
package app.models.profile

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
public object UserStatsDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<UserStatsData> {
  public override val descriptor: SerialDescriptor = run {
      val initializer = { it: ClassSerialDescriptorBuilder ->
        it.element("date", Double.serializer().descriptor)
        it.element("action", String.serializer().descriptor)
        it.element("ip", String.serializer().descriptor)
        it.element("browser", String.serializer().descriptor)
        it.element("device", String.serializer().descriptor)
        it.element("status", String.serializer().descriptor)
        Unit
      }
      buildClassSerialDescriptor("com.lorrinex.app.models.profile.UserStatsData", builderAction = initializer)
  }

  /**
   * Same order as the descriptor: one Double followed by five Strings.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Double.serializer(),
      String.serializer(), String.serializer(),
      String.serializer(),
      String.serializer(), String.serializer())

  public override fun deserialize(decoder: Decoder): UserStatsData {
    var bitMask0 = 0
    // date starts at 0.0 only as a placeholder; a missing date fails the mask check, so this 0.0
    // never reaches the result unless it was decoded.
    var local0: Double = 0.0
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      // An index outside 0 to 5 raises SerializationException; a repeated element overwrites the
      // earlier value.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          local0 = composite.decodeDoubleElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          local1 = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          local2 = composite.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          local3 = composite.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          local4 = composite.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          local5 = composite.decodeStringElement(descriptor, 5)
          bitMask0 = bitMask0 or 32
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // All elements are required; report every one that was not seen
    if ((bitMask0 and 63) != 63) {
      // Six elements give a full mask of 63. Example: if only browser is absent, bitMask0 is 63 -
      // 8 = 55, bit 3 is zero, and the exception names browser.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { ((bitMask0 shr it) and 1) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName)
    }
    // The mask check guarantees that every String local was assigned before these !! operators
    // run.
    return UserStatsData(
          date = local0,
          action = local1!!,
          ip = local2!!,
          browser = local3!!,
          device = local4!!,
          status = local5!!,
      )
  }

  /**
   * The indices here must follow the descriptor; date is written with encodeDoubleElement to keep
   * its Double type.
   */
  public override fun serialize(encoder: Encoder, `value`: UserStatsData) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeDoubleElement(descriptor, 0, value.date)
    composite.encodeStringElement(descriptor, 1, value.action)
    composite.encodeStringElement(descriptor, 2, value.ip)
    composite.encodeStringElement(descriptor, 3, value.browser)
    composite.encodeStringElement(descriptor, 4, value.device)
    composite.encodeStringElement(descriptor, 5, value.status)
    composite.endStructure(descriptor)
  }
}
