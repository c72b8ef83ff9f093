/*
 * A dialog variant for phone setup that holds the entered phone and an optional error.
 */
package app.auth3

data class SetupPhone(
    val phone: String,
    val error: String?
) : DialogVisibility
