package app.store

/** The tabs of the transfers screen. */
enum class TransferTab {
    Outgoing,
    Incoming,
}
