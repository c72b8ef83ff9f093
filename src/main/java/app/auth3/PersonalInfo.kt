/*
 * Holds a user's username, email and phone as plain strings.
 */
package app.auth3

data class PersonalInfo(
    val username: String,
    val email: String,
    @JvmField val phone: String,
)
