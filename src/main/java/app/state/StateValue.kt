package app.state

/** The value that app.state.DefaultStateHolder keeps in its MutableState. */
class StateValue(@JvmField val value: Int)
