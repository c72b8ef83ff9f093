package handle

/** The handle that app.state2.StateHolder holds beside its count. */
interface Handle
