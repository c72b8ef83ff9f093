package service

/** The account summary use case, under the name that unnamed.SingleDefinitions gives it. */
typealias PageService = app.usecases.CheckoutViewModelFactory
