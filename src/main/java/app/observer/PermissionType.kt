package app.observer

/** What a watcher link may show; [code] is its access level on the wire. */
enum class PermissionType(val code: String) {
    REVENUE("ern"),
    WORKERS("ws"),
    DASHBOARD("db"),
    ASSETS("ast"),
    ;

    companion object {
        /** The permissions of the wire codes [codes] (the create form's "db", "ws", "ern", "ast"). */
        fun fromCodes(codes: List<*>) = codes.map { code -> entries.first { it.code == code } }
    }
}
