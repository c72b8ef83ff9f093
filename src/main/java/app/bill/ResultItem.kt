package app.bill

/** The kind of statement entries to list; ALL lists every kind. */
enum class ResultItem {
    ALL,
    MINED,
    REFERRAL,
    REFERRALPROGRAM,
    MANUAL_WITHDRAWAL,
    AUTOMATIC_WITHDRAWAL,
    MINING_POOL,
    AUTOMATIC_MINING_POOL,
    SYSTEM,
}
