package balance

/** The sign-in service, under the name that unnamed.SingleDefinitions gives it. */
typealias BalanceRepositoryImpl = app.auth4.PageService
