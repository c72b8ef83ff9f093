package app.savedstate

typealias SavedStateRegistry = androidx.savedstate.SavedStateRegistry
