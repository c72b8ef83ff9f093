/*
 * Click callbacks for editing the email and the phone number.
 */
package app.auth3

import h6.Callback

data class PersonalInfoActions(
    val onEditEmailClick: Callback,
    val onEditPhoneClick: Callback,
)
