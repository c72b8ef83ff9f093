package app.feed

/** The source that the feed use cases take (unnamed.SingleDefinitionFactory 1, 3); nothing in the app provides one. */
interface FeedDataSource
