package events

// KeyEventType's comparison (equals-impl0) under an invented name: the types as the ints KeyEvents.getType gives.

object EventTypes {
    fun equal(first: Int, second: Int): Boolean = first == second
}
