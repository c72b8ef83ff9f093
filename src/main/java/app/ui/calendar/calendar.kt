package app.ui.calendar

import app.widget.CipherFactory

// Names the calendar and list item lambdas use.

typealias DispatchItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** A `when` that meets a value it doesn't handle. */
typealias ExhaustiveError = D6.a_2

/**
 * The month pager's start effect over its state. The tree's is SuspendedLoadLambda (same arguments;
 * helper i12's, not in the build yet), whose body reads the state and ends; so does this one.
 */
class PagerEffect(private val state: CipherFactory, @Suppress("UNUSED_PARAMETER") continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.javaClass
        return Unit
    }
}
