package store

/** The value that app.coroutines.RequestLambda copies before its block runs on the copy. */
class Snapshot {
    fun copy(): Snapshot = Snapshot()
}
