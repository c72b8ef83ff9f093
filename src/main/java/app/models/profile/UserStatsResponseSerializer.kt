/*
 * Converts UserStatsResponse to and from a structure with context at index 0 and data at index 1.
 * context is handled by ResponseContextSerializer directly, while data uses the list serializer in
 * slot 1 of the companion's serializers array. That is why slot 1 is dereferenced with !! and slot
 * 0 is never read. Decoding marks each element in a two-bit mask and fails with
 * MissingFieldException unless both were seen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.profile

import app.models.ResponseContext
import app.models.ResponseContextSerializer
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
public object UserStatsResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<UserStatsResponse> {
  public override val descriptor: SerialDescriptor = run {
      val initializer = { it: ClassSerialDescriptorBuilder ->
        it.element("context", ResponseContextSerializer.descriptor)
        it.element("data", UserStatsResponse.serializers[1]!!.value.descriptor)
        Unit
      }
      buildClassSerialDescriptor("com.lorrinex.app.models.profile.UserStatsResponse", builderAction = initializer)
  }

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(ResponseContextSerializer, UserStatsResponse.serializers[1]!!.value)

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): UserStatsResponse {
    val serializers = UserStatsResponse.serializers
    var bitMask0 = 0
    var local0: ResponseContext? = null
    var local1: List<UserStatsData>? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          // Each element is decoded with the current local as its previous value, which is null on
          // the first read.
          local0 = composite.decodeSerializableElement(descriptor, 0, ResponseContextSerializer, local0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          local1 = composite.decodeSerializableElement(descriptor, 1,
              serializers[1]!!.value as KSerializer<List<UserStatsData>>, local1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // All elements are required; report every one that was not seen
    if ((bitMask0 and 3) != 3) {
      // Both present gives 3. Example: an input with data but no context leaves bitMask0 at 2, bit
      // 0 is zero, and the exception names context.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { ((bitMask0 shr it) and 1) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName)
    }
    return UserStatsResponse(
          context = local0!!,
          data = local1!!,
      )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: UserStatsResponse) {
    val composite = encoder.beginStructure(descriptor)
    // Uses the same serializers and indices as deserialize: context at 0 through
    // ResponseContextSerializer, data at 1 through slot 1.
    composite.encodeSerializableElement(descriptor, 0, ResponseContextSerializer, value.context)
    composite.encodeSerializableElement(descriptor, 1,
        UserStatsResponse.serializers[1]!!.value as KSerializer<List<UserStatsData>>, value.data)
    composite.endStructure(descriptor)
  }
}
