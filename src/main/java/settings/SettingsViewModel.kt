package settings

import androidx.lifecycle.ViewModel

/** A view model that only unnamed.InitFactory 3 names; no file of the app holds its screen or its dependencies. */
class SettingsViewModel(vararg dependencies: Any) : ViewModel()
