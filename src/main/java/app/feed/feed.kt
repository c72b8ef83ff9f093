package app.feed

/** What a notification settings screen shows (its dialog), under the name its steps give it. */
typealias FeedState = app.mining.ui.WorkerSort
