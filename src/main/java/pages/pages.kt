package pages

// The account API of the dashboard, the widgets and the summary, under the names of unnamed.SingleDefinitions:
// its use cases (usecase.*, service.PageService) and the widget workers' repositories take it.
typealias PageRepository = app.lorrinex.api.AccountRepository
typealias PageRepositoryImpl = app.lorrinex.api.AccountRepositoryImpl
