package app.store

/** The state of a transfer as the server reports it. */
enum class AccountStatus(val code: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    PENDING("pending"),
    UNKNOWN(""),
    ;

    companion object {
        fun fromStatus(status: String): AccountStatus =
            entries.firstOrNull { it.code.equals(status, ignoreCase = true) } ?: UNKNOWN
    }
}
