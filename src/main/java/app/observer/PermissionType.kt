package app.observer

/** What a watcher link may show; [code] is its access level on the wire. */
enum class PermissionType(val code: String) {
    REVENUE("ern"),
    WORKERS("ws"),
    DASHBOARD("db"),
    ASSETS("ast"),
}
