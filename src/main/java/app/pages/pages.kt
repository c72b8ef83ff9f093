package app.pages

/** The account API, under the name that unnamed.SingleDefinitionFactory gives it. */
typealias PageRepository = app.lorrinex.api.AccountRepository
