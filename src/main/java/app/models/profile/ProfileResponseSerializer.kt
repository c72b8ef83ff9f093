/*
 * Converts ProfileResponse to and from any kotlinx.serialization format, field by field. The
 * descriptor fixes eleven elements at indices 0 to 10, and deserialize, serialize and
 * childSerializers all address fields by those same indices, so the three lists must stay in the
 * same order. Decoding takes elements in whatever order the decoder reports them and records each
 * seen index as a bit in a mask. The object is built only once every bit is set.
 */
package app.models.profile

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
public object ProfileResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<ProfileResponse> {
  /**
   * Built once, when the object is initialised; each element call appends the next index, so the
   * order of these calls is the index order used below.
   */
  public override val descriptor: SerialDescriptor = run {
      val initializer = { it: ClassSerialDescriptorBuilder ->
        it.element("id", String.serializer().descriptor)
        it.element("username", String.serializer().descriptor)
        it.element("email", String.serializer().descriptor)
        it.element("is_2fa", Boolean.serializer().descriptor)
        it.element("mobile", String.serializer().nullable.descriptor)
        it.element("main_account_id", Int.serializer().descriptor)
        it.element("has_pay_password", Boolean.serializer().descriptor)
        it.element("pay_password_active", Boolean.serializer().descriptor)
        it.element("ref_status", String.serializer().descriptor)
        it.element("is_beneficiar", Boolean.serializer().descriptor)
        it.element("is_web_chat_enabled", Boolean.serializer().descriptor)
        Unit
      }
      buildClassSerialDescriptor("com.lorrinex.app.models.profile.ProfileResponse", builderAction = initializer)
  }

  /**
   * Lists the element serializers in descriptor index order; index 4 is a nullable String, so a
   * null mobile is accepted.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),
      String.serializer(), String.serializer(),
      Boolean.serializer(),
      String.serializer().nullable, Int.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer())

  /**
   * The primitive locals start at false or 0 only as placeholders; whether a value was actually
   * read is tracked by bitMask0, not by the local.
   */
  public override fun deserialize(decoder: Decoder): ProfileResponse {
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: Boolean = false
    var local4: String? = null
    var local5: Int = 0
    var local6: Boolean = false
    var local7: Boolean = false
    var local8: String? = null
    var local9: Boolean = false
    var local10: Boolean = false
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      // Any index other than DECODE_DONE or 0 to 10 raises SerializationException; a repeated
      // element overwrites its local and sets a bit that is already set.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          local0 = composite.decodeStringElement(descriptor, 0)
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
          local3 = composite.decodeBooleanElement(descriptor, 3)
          bitMask0 = bitMask0 or 8
        }
        // mobile is nullable but still required: an explicit null sets bit 16, while an absent key
        // leaves it unset. The current local4 is passed as the previous value.
        4 -> {
          local4 = composite.decodeNullableSerializableElement(descriptor, 4,
              String.serializer(), local4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          local5 = composite.decodeIntElement(descriptor, 5)
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          local6 = composite.decodeBooleanElement(descriptor, 6)
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          local7 = composite.decodeBooleanElement(descriptor, 7)
          bitMask0 = bitMask0 or 128
        }
        8 -> {
          local8 = composite.decodeStringElement(descriptor, 8)
          bitMask0 = bitMask0 or 256
        }
        9 -> {
          local9 = composite.decodeBooleanElement(descriptor, 9)
          bitMask0 = bitMask0 or 512
        }
        10 -> {
          local10 = composite.decodeBooleanElement(descriptor, 10)
          bitMask0 = bitMask0 or 1024
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    // endStructure runs before the completeness check, so the structure is closed even when a
    // MissingFieldException follows.
    composite.endStructure(descriptor)
    // All elements are required; report every one that was not seen
    if ((bitMask0 and 2047) != 2047) {
      // Example: if mobile (bit 16) and ref_status (bit 256) are absent, bitMask0 is 2047 - 16 -
      // 256 = 1775; indices 4 and 8 have zero bits, so the exception names mobile and ref_status.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { ((bitMask0 shr it) and 1) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName)
    }
    // Passing the mask check means every String local was assigned, so these !! operators see
    // non-null values.
    return ProfileResponse(
          id = local0!!,
          username = local1!!,
          email = local2!!,
          is2fa = local3,
          mobile = local4,
          mainAccountId = local5,
          hasPayPassword = local6,
          payPasswordActive = local7,
          refStatus = local8!!,
          isBeneficiar = local9,
          isWebChatEnabled = local10,
      )
  }

  /**
   * Writes all eleven elements in index order. mobile goes through the nullable path, so a null
   * value is handed to the encoder as null.
   */
  public override fun serialize(encoder: Encoder, `value`: ProfileResponse) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.username)
    composite.encodeStringElement(descriptor, 2, value.email)
    composite.encodeBooleanElement(descriptor, 3, value.is2fa)
    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.mobile)
    composite.encodeIntElement(descriptor, 5, value.mainAccountId)
    composite.encodeBooleanElement(descriptor, 6, value.hasPayPassword)
    composite.encodeBooleanElement(descriptor, 7, value.payPasswordActive)
    composite.encodeStringElement(descriptor, 8, value.refStatus)
    composite.encodeBooleanElement(descriptor, 9, value.isBeneficiar)
    composite.encodeBooleanElement(descriptor, 10, value.isWebChatEnabled)
    composite.endStructure(descriptor)
  }
}
