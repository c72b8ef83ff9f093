package app.models

/** The kinds of account transactions, in the order of their labels. */
enum class TransactionType { ALL, PAYOUTS, EARNINGS, TRANSFERS, FEES, PAYMENT_ADDRESS, BONUSES, ADJUSTMENTS, OTHER }
