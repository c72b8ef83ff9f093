package app.feed

/** The source that the feed use cases take (unnamed.SingleDefinitionFactory 1, 3); nothing in the app provides one. */
interface FeedDataSource

/** What a notification settings screen shows (its dialog), under the name its steps give it. */
typealias FeedState = app.mining.ui.WorkerSort
