package app.tracking

/** The tracker that unnamed.SingleDefinitions 9 creates, under the name of unnamed.ViewModelDefinitionFactory. */
typealias AnalyticsTracker = usecase.AnalyticsTracker
