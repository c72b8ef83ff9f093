package app.usecase

class SessionLogoutUseCase

class AccountDeleteUseCase
