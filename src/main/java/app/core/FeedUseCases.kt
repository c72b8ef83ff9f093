package app.core

import app.feed.FeedDataSource

/** Named only by unnamed.SingleDefinitionFactory 1; nothing calls it. */
class FeedLoader(private val source: FeedDataSource)

/** Named only by unnamed.SingleDefinitionFactory 3; nothing calls it. */
class FeedState(private val source: FeedDataSource)
