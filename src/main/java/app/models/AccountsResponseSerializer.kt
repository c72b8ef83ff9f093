/*
 * Converts AccountsResponse to and from a two-element structure, main and subaccounts, and both
 * are required. The main account goes through AccountSerializer directly. The list goes through
 * the lazy serializer in slot 1 of AccountsResponse.childSerializers, so childSerializers,
 * deserialize and serialize all share that one instance. Elements may arrive in any order, and a
 * bit mask records which were seen before the result is built.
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
object AccountsResponseSerializer : GeneratedSerializer<AccountsResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lorrinex.app.models.AccountsResponse", this, 2).apply {
        addElement("main", isOptional = false)
        addElement("subaccounts", isOptional = false)
      }

  /**
   * The !! depends on slot 1 of the companion array staying non-null, and slot 0 is not read here.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      AccountSerializer,
      AccountsResponse.childSerializers[1]!!.value,
  )

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): AccountsResponse {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var `value_`: Account? = null
    var `value_0`: List<Account>? = null
    var bitMask0 = 0
    var shouldDecode = true
    while (shouldDecode) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // The value decoded so far, null on first sight, is passed back in. When main repeats,
          // the new result is stored over it.
          `value_` = compositeDecoder.decodeSerializableElement(descriptor, 0, AccountSerializer,
              `value_`)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The unchecked cast holds because slot 1 builds a list serializer over Account.
          `value_0` =
              compositeDecoder.decodeSerializableElement(descriptor, 1,
              AccountsResponse.childSerializers[1]!!.value as KSerializer<List<Account>>,
              `value_0`)
          bitMask0 = bitMask0 or 0x2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element is required; reports all missing ones together
    if ((bitMask0 and 0x3) != 0x3) {
      // For example, if subaccounts is absent, the mask is 0x1. Since 0x1 and 0x3 is not 0x3, the
      // exception reports subaccounts.
      throwMissingFieldException(bitMask0, 0x3, descriptor)
    }
    // The two !! assertions cannot fail, because both mask bits were proven set above.
    return AccountsResponse(
      main = `value_`!!,
      subAccounts = `value_0`!!,
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: AccountsResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeSerializableElement(descriptor, 0, AccountSerializer, value.main)
    compositeOutput.encodeSerializableElement(descriptor, 1,
        AccountsResponse.childSerializers[1]!!.value as KSerializer<List<Account>>,
        value.subAccounts)
    compositeOutput.endStructure(descriptor)
  }
}
