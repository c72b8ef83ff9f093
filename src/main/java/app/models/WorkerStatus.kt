package app.models

/** A worker's state as the pool reports it; the worker table shows online, warning, or offline for the last two. */
enum class WorkerStatus {
    ONLINE,
    WARNING,
    OFFLINE,
    UNKNOWN,
    ;

    companion object {
        fun fromValue(value: String): WorkerStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
