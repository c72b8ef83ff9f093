package app.repository

/** The BTC price worker's source of the info bar: the use case that fetches it. */
typealias PriceRepository = app.core.FetchInfoBarUseCase
