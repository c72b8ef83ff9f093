package app.profile

typealias ProfileRepository = app.repository.ProfileRepository
typealias CheckoutViewModelFactory = app.usecases.CheckoutViewModelFactory
