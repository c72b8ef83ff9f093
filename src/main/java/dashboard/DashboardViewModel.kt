package dashboard

import androidx.lifecycle.ViewModel

/** A view model that only unnamed.InitFactory 0 names; no file of the app holds its screen or its dependencies. */
class DashboardViewModel(vararg dependencies: Any) : ViewModel()
