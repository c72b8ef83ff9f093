package app.domain.usecases

// SecurityViewModel's use cases under the names that unnamed.ViewModelDefinitionFactory gives them, paired by their
// place in the view model's constructor.
typealias ChangePasswordUseCase = AppPasswordUseCase
typealias ChangeEmailUseCase = EmailConfirmCodeUseCase
typealias EnableTwoFactorUseCase = SavePhoneNumberUseCase
typealias DisableTwoFactorUseCase = DisableTwoFAUseCase
typealias FetchSessionsUseCase = LogoutUseCase
typealias RevokeSessionUseCase = GetWorkersUseCase
typealias FetchSecuritySettingsUseCase = LoginUseCase
typealias UpdateSecuritySettingsUseCase = RegisterUseCase
