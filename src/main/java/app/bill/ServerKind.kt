package app.bill

/** The kind of a statement entry or transfer; [serverResponse] is the statement's code for it. */
enum class ServerKind(val serverResponse: String) {
    MINED("MP"),
    REFERRAL("REF"),
    REFERRALPROGRAM("REF_P"),
    MANUAL_WITHDRAWAL("WDLM"),
    AUTOMATIC_WITHDRAWAL("WDLA"),
    MINING_POOL("INT"),
    AUTOMATIC_MINING_POOL("AUTO_INT"),
    SYSTEM("SYS"),
    AUTOMATIC_WITHDRAWAL_REFUND(""),
    AUTOMATIC_WITHDRAWAL_FAILED(""),
    AUTOMATIC_WITHDRAWAL_ON_HOLD(""),
    PAYOUT_REFUND(""),
    PAYOUT_FAILED(""),
    PAYOUT_ON_HOLD(""),
    UNKNOWN(""),
}
