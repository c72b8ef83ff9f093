package app.bill

/** The kind of a statement entry as the server names it. */
enum class ServerKind(val serverResponse: String) {
    MINED("MP"),
    REFERRAL("REF"),
    REFERRALPROGRAM("REF_P"),
    MANUAL_WITHDRAWAL("WDLM"),
    AUTOMATIC_WITHDRAWAL("WDLA"),
    MINING_POOL("INT"),
    AUTOMATIC_MINING_POOL("AUTO_INT"),
    SYSTEM("SYS"),
    UNKNOWN(""),
    ;

    companion object {
        fun fromServerResponse(serverResponse: String): ServerKind =
            entries.firstOrNull { it.serverResponse == serverResponse } ?: UNKNOWN
    }
}
