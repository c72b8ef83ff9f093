/*
 * Hand-written kotlinx serializer for ChangePaymentPasswordRequest that uses the keys
 * login_password, new_payment_password and otp_2fa. Each element's index in descriptor is the same
 * one used in childSerializers, deserialize and serialize, so all four must change together.
 * deserialize accepts the keys in any order, records them in a bit mask and throws if either
 * password key is absent. serialize writes both passwords and adds otp_2fa only when it is
 * non-null or when defaults are encoded.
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
object ChangePaymentPasswordRequestSerializer: GeneratedSerializer<ChangePaymentPasswordRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.example.app.repository.profile.ChangePaymentPasswordRequest") {
        element("login_password", String.serializer().descriptor, listOf(), false)
        element("new_payment_password", String.serializer().descriptor, listOf(), false)
        // This element is optional, so a body without otp_2fa still decodes and otp is left null.
        element("otp_2fa", String.serializer().nullable.descriptor, listOf(), true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer(),
			String.serializer(),
			String.serializer().nullable,
		)
    }

    override fun deserialize(decoder: Decoder): ChangePaymentPasswordRequest {
	    val compositeInput = decoder.beginStructure(descriptor)
		// Bits are set as elements arrive: 1 for login_password, 2 for new_payment_password, 4 for
		// otp_2fa.
		var seen = 0
		var password: String?  = null
		var newPassword: String?  = null
		var otp: String?  = null
		loop@ while (true) {
            when(val index = compositeInput.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					password = compositeInput.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					newPassword = compositeInput.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					otp = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), otp)
					seen = seen or 4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeInput.endStructure(descriptor)

		// Fails when a required field was absent from the input
		if ((seen and 3) != 3) {
			// Only bits 1 and 2 are required. For example, otp_2fa alone gives seen 4, and 4 and 3
			// is 0, so decoding fails here.
			throwMissingFieldException(seen, 3, descriptor)
		}
		
		// The mask check guarantees that both passwords were read, so the !! casts hold.
		return ChangePaymentPasswordRequest(
			password!!,
			newPassword!!,
			otp,
        )

    }

    override fun serialize(encoder: Encoder, value: ChangePaymentPasswordRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.password)
		compositeOutput.encodeStringElement(descriptor, 1, value.newPassword)
		// A null otp is left out unless the encoder is set to write defaults.
		if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.otp != null) {
			compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.otp)
		}

        compositeOutput.endStructure(descriptor)

    }
}
