package app.models

/** A worker's state as the pool reports it ("online" / "offline"). */
enum class WorkerStatus {
    ONLINE,
    OFFLINE,
    ;

    companion object {
        fun fromValue(value: String): WorkerStatus = if (value.equals("online", ignoreCase = true)) ONLINE else OFFLINE
    }
}
