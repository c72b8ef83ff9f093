/*
 * Converts PowerData to and from a six-element structure, with keys h10m, h1h, h1d and their three
 * _power counterparts. Each element is read and written through a nullable wrapper, so an explicit
 * null is a valid value. A key left out entirely still fails, because each decoded element, null
 * or not, sets its mask bit, and all six bits are checked after the loop. Element indices 0 to 5
 * must line up across descriptor, childSerializers, the when branches and serialize.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PowerDataSerializer : GeneratedSerializer<PowerData> {
  /**
   * The count 6 must match the six addElement calls, and no element is marked optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorrinex.app.models.PowerData", this, 6).apply {
        addElement("h10m", isOptional = false)
        addElement("h1h", isOptional = false)
        addElement("h1d", isOptional = false)
        addElement("h10m_power", isOptional = false)
        addElement("h1h_power", isOptional = false)
        addElement("h1d_power", isOptional = false)
      }

  /**
   * The first three entries are nullable Double and the last three nullable Int, in element-index
   * order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Double.serializer().nullable,
      Double.serializer().nullable,
      Double.serializer().nullable,
      Int.serializer().nullable,
      Int.serializer().nullable,
      Int.serializer().nullable,
  )

  public override fun deserialize(decoder: Decoder): PowerData {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var `value_`: Double? = null
    var `value_0`: Double? = null
    var `value_1`: Double? = null
    var `value_2`: Int? = null
    var `value_3`: Int? = null
    var `value_4`: Int? = null
    var bitMask0 = 0
    var shouldDecode = true
    while (shouldDecode) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // The nullable variant returns null when the input holds an explicit null, and the bit
          // is still set below. So a null counts as present, and only an absent key fails the
          // check.
          `value_` = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              DoubleSerializer, `value_`)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          `value_0` = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
              DoubleSerializer, `value_0`)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          `value_1` = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              DoubleSerializer, `value_1`)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          `value_2` = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
              IntSerializer, `value_2`)
          // From index 3 on, the decoded values are Int power values, and the bits continue
          // doubling: 0x8, 0x10, 0x20.
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          `value_3` = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
              IntSerializer, `value_3`)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          `value_4` = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
              IntSerializer, `value_4`)
          bitMask0 = bitMask0 or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element is required (even though it may be null); reports all missing ones together
    if ((bitMask0 and 0x3f) != 0x3f) {
      // For example, input with the first five keys, some of them null, but with no h1d_power
      // gives mask 0x1f. Since 0x1f and 0x3f is not 0x3f, h1d_power is reported.
      throwMissingFieldException(bitMask0, 0x3f, descriptor)
    }
    // Unlike the other serializers, there are no !! assertions here, because null is a legal value
    // for every property.
    return PowerData(
      h5 = `value_`,
      h1h = `value_0`,
      h1d = `value_1`,
      h5Power = `value_2`,
      h1hPower = `value_3`,
      h1dPower = `value_4`,
    )
  }

  public override fun serialize(encoder: Encoder, `value`: PowerData) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Null properties are written as explicit nulls rather than skipped, which keeps every key
    // present for the decoder's mask check.
    compositeOutput.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer, value.h5)
    compositeOutput.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.h1h)
    compositeOutput.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.h1d)
    compositeOutput.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.h5Power)
    compositeOutput.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.h1hPower)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.h1dPower)
    compositeOutput.endStructure(descriptor)
  }
}
