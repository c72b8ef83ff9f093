package app.account

/** The state a screen frame takes (ItemModel is one). */
interface PageState

typealias WatchersScreenState = PageState
