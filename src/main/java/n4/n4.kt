package n4

typealias ItemCallbacks = items.ItemCallbacks
