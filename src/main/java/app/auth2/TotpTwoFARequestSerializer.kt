/*
 * Serializer for TotpTwoFARequest with a single required string element, which appears on the wire
 * as totp even though the property is named code. Decoding loops until the decoder reports the
 * end, sets bit 1 when the code arrives and throws unless that bit is set. Encoding always writes
 * the code.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TotpTwoFARequestSerializer: GeneratedSerializer<TotpTwoFARequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.example.app.repository.profile.TotpTwoFARequest") {
        // This name, not the property name, is the key that is read and written for code.
        element("totp", String.serializer().descriptor, listOf(), false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer(),
		)
    }

    override fun deserialize(decoder: Decoder): TotpTwoFARequest {
	    val compositeInput = decoder.beginStructure(descriptor)
		var seen = 0
		var code: String?  = null
		loop@ while (true) {
            when(val index = compositeInput.decodeElementIndex(descriptor)) {
				// DECODE_DONE ends the loop, and any index other than 0 does not belong to this
				// descriptor and throws.
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					code = compositeInput.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeInput.endStructure(descriptor)

		// Fails when a required field was absent from the input
		if ((seen and 1) != 1) {
			// For example, an empty object leaves seen at 0, so this throws and reports totp as
			// missing.
			throwMissingFieldException(seen, 1, descriptor)
		}
		
		return TotpTwoFARequest(
			code!!,
        )

    }

    override fun serialize(encoder: Encoder, value: TotpTwoFARequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.code)

        compositeOutput.endStructure(descriptor)

    }
}
