package transactions

typealias TransactionStatus = app.store.AccountStatus
