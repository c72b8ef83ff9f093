package app.auth

import app.tracking.AnalyticsTracker
import storage.LocalStorage

// Classes that only the DI factories name (unnamed.SingleDefinitionFactory 6, 20, 21 and
// unnamed.ViewModelDefinitionFactory 9, 10); nothing calls them.

class ReadStoredAuthUseCase(private val storage: LocalStorage)

class SaveStoredAuthUseCase(private val storage: LocalStorage)

class TypefaceSpanHelper

class TrackLoginUseCase(private val tracker: AnalyticsTracker)

class TrackLogoutUseCase(private val tracker: AnalyticsTracker)
