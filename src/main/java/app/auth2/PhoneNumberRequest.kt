/*
 * Holds the mobile number for a request and is read and written by PhoneNumberRequestSerializer
 * under the key mobile_number.
 */
package app.auth2

import kotlinx.serialization.Serializable

@Serializable(with = PhoneNumberRequestSerializer::class)
data class PhoneNumberRequest(val mobileNumber: String) {
    override fun toString(): String = "PhoneNumberRequst(mobileNumber=$mobileNumber)"
}
