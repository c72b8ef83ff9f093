package home

import androidx.lifecycle.ViewModel

/** A view model that only unnamed.InitFactory 8 names; no file of the app holds its screen or its dependencies. */
class HomeViewModel(vararg dependencies: Any) : ViewModel()

/** A view model that only unnamed.InitFactory 10 names; no file of the app holds its screen or its dependencies. */
class OverviewViewModel(vararg dependencies: Any) : ViewModel()
