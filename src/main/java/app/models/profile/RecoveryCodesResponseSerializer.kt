/*
 * Converts RecoveryCodesResponse to and from its single element, recovery_tokens, a list of
 * strings. The descriptor, childSerializers, deserialize and serialize all take the list
 * serializer from slot 0 of the companion's serializers array, so that slot and element index 0
 * must stay aligned. Decoding records the element in a one-bit mask and refuses to build the
 * object without it.
 */
package app.models.profile

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
public object RecoveryCodesResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<RecoveryCodesResponse> {
  public override val descriptor: SerialDescriptor = run {
      val initializer = { it: ClassSerialDescriptorBuilder ->
        it.element("recovery_tokens", RecoveryCodesResponse.serializers[0].value.descriptor)
        Unit
      }
      buildClassSerialDescriptor("com.lorrinex.app.models.profile.RecoveryCodesResponse", builderAction = initializer)
  }

  /**
   * Reading .value here forces the lazy list serializer to be created if it does not exist yet.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(RecoveryCodesResponse.serializers[0].value)

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): RecoveryCodesResponse {
    val serializers = RecoveryCodesResponse.serializers
    var bitMask0 = 0
    var local0: List<String>? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          // The unchecked cast is needed because the array holds KSerializer<*>; the @Suppress on
          // the method covers it.
          local0 = composite.decodeSerializableElement(descriptor, 0,
              serializers[0].value as KSerializer<List<String>>, local0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // All elements are required; report every one that was not seen
    if ((bitMask0 and 1) != 1) {
      // With only one element, bitMask0 is 0 here, so the exception lists just recovery_tokens.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { ((bitMask0 shr it) and 1) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName)
    }
    return RecoveryCodesResponse(
          recoveryTokens = local0!!,
      )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: RecoveryCodesResponse) {
    val composite = encoder.beginStructure(descriptor)
    // Uses the same slot 0 serializer and cast as deserialize, so both directions share one list
    // format.
    composite.encodeSerializableElement(descriptor, 0,
        RecoveryCodesResponse.serializers[0].value as KSerializer<List<String>>,
        value.recoveryTokens)
    composite.endStructure(descriptor)
  }
}
