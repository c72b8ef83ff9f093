/*
 * A feed state that carries only the current step, an ActionKind.
 */
package app.mining.ui

import app.feed.FeedState

data class NotificationSettings(
    val step: ActionKind,
) : FeedState
