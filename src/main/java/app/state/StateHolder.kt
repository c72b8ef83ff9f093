package app.state

/** Implemented by app.state.DefaultStateHolder. */
interface StateHolder
