/*
 * Hand-written kotlinx serializer for EmailConfirmCodeRequest over the keys email, otp_2fa, code
 * and password, with otp_2fa at index 1 between email and code. These indices tie descriptor,
 * childSerializers, deserialize and serialize together, and the constructor call must still pass
 * otp second to match the property order. Decoding sets one bit for each key it reads and throws
 * unless email, code and password all arrived. Encoding writes the elements in index order and
 * skips a null otp_2fa unless defaults are encoded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EmailConfirmCodeRequestSerializer: GeneratedSerializer<EmailConfirmCodeRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.example.app.repository.profile.EmailConfirmCodeRequest") {
        element("email", String.serializer().descriptor, listOf(), false)
        // This is the only optional element, and when it is absent otp is left null after
        // decoding.
        element("otp_2fa", String.serializer().nullable.descriptor, listOf(), true)
        element("code", String.serializer().descriptor, listOf(), false)
        element("password", String.serializer().descriptor, listOf(), false)

    }

    override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer(),
			String.serializer().nullable,
			String.serializer(),
			String.serializer(),
		)
    }

    override fun deserialize(decoder: Decoder): EmailConfirmCodeRequest {
	    val compositeInput = decoder.beginStructure(descriptor)
		// Bits: 1 for email, 2 for otp_2fa, 4 for code, 8 for password.
		var seen = 0
		var email: String?  = null
		var otp: String?  = null
		var code: String?  = null
		var password: String?  = null
		loop@ while (true) {
            when(val index = compositeInput.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					email = compositeInput.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					otp = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), otp)
					seen = seen or 2
				}
				2 -> {
					code = compositeInput.decodeStringElement(descriptor, 2)
					seen = seen or 4
				}
				3 -> {
					password = compositeInput.decodeStringElement(descriptor, 3)
					seen = seen or 8
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeInput.endStructure(descriptor)

		// Fails when a required field was absent from the input
		if ((seen and 13) != 13) {
			// 13 is 1+4+8, which leaves out otp's bit 2. For example, input with email, otp_2fa
			// and code gives seen 7, and 7 and 13 is 5, so this throws because password is
			// missing.
			throwMissingFieldException(seen, 13, descriptor)
		}
		
		// Each !! is backed by the mask check, while otp passes through and may be null.
		return EmailConfirmCodeRequest(
			email!!,
			otp,
			code!!,
			password!!,
        )

    }

    override fun serialize(encoder: Encoder, value: EmailConfirmCodeRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.email)
		// A null otp is written only when the format encodes defaults.
		if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.otpTwoFa != null) {
			compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.otpTwoFa)
		}
		compositeOutput.encodeStringElement(descriptor, 2, value.code)
		compositeOutput.encodeStringElement(descriptor, 3, value.password)

        compositeOutput.endStructure(descriptor)

    }
}
