package account

import androidx.lifecycle.ViewModel

/** The sub-accounts' repository, under the name that unnamed.SingleDefinitions gives it. */
typealias AccountRepositoryImpl = app.subaccounts.SubAccountRepositoryImpl

/** A view model that only unnamed.InitFactory 11 names; no file of the app holds its screen or its dependencies. */
class AccountViewModel(vararg dependencies: Any) : ViewModel()
