package app.observer

/** What a watcher link may show (in the order the watcher rows name them); [code] is its access level on the wire. */
enum class PermissionType(val code: String) {
    DASHBOARD("db"),
    REVENUE("ern"),
    WORKERS("ws"),
    ASSETS("ast"),
}

/** The permission under the name the watcher rows give it. */
typealias WatcherOutputModel = PermissionType
