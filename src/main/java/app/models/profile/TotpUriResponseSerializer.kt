/*
 * Converts TotpUriResponse to and from a structure with one string element, totpUri, at index 0.
 * Decoding sets bit 1 when that element arrives. If the structure ends without it, decoding throws
 * MissingFieldException naming totpUri.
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
public object TotpUriResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<TotpUriResponse> {
  public override val descriptor: SerialDescriptor = run {
      val initializer = { it: ClassSerialDescriptorBuilder ->
        it.element("totpUri", String.serializer().descriptor)
        Unit
      }
      buildClassSerialDescriptor("com.lorrinex.app.models.profile.TotpUriResponse", builderAction = initializer)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())

  public override fun deserialize(decoder: Decoder): TotpUriResponse {
    var bitMask0 = 0
    var local0: String? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      // Only index 0 is accepted; any other index the decoder reports raises
      // SerializationException, and a repeated totpUri keeps the last string read.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          local0 = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // All elements are required; report every one that was not seen
    if ((bitMask0 and 1) != 1) {
      // For an input with no totpUri, bitMask0 stays 0 and bit 0 is unset, so the reported list is
      // just totpUri.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { ((bitMask0 shr it) and 1) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName)
    }
    // local0 is non-null here because the mask check passed.
    return TotpUriResponse(
          totpUri = local0!!,
      )
  }

  /**
   * Index 0 here must match the descriptor's single element.
   */
  public override fun serialize(encoder: Encoder, `value`: TotpUriResponse) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.totpUri)
    composite.endStructure(descriptor)
  }
}
