package subaccounts

import androidx.lifecycle.ViewModel

/** A view model that only unnamed.InitFactory 4 names; no file of the app holds its screen or its dependencies. */
class SubAccountsViewModel(vararg dependencies: Any) : ViewModel()
