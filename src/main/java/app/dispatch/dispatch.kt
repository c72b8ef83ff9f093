package app.dispatch

/** A lazy list item's scope under the name the list item lambdas give it. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
