package events

// KeyEventType's comparison (equals-impl0) under an invented name: the types as the ints KeyEvents.getType gives.

object EventTypes {
    fun equal(first: Int, second: Int): Boolean = first == second
}

/** The side menu's scope (DropdownLambda kind 2's second value): a CoroutineScope. */
typealias EventSink = kotlinx.coroutines.CoroutineScope
