package payouts

import androidx.lifecycle.ViewModel

/** A view model that only unnamed.InitFactory 2 names; no file of the app holds its screen or its dependencies. */
class PayoutsViewModel(vararg dependencies: Any) : ViewModel()
