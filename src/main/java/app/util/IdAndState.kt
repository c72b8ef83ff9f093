/*
 * Holds a nullable string id and a WorkManager WorkInfo.State, and compares instances by both
 * values so they can be used as keys or compared as pairs.
 */
package app.util

import androidx.work.WorkInfo

/**
 * Pairs an id with a [WorkInfo.State].
 */
class IdAndState {
    @JvmField
    var id: String? = null
    @JvmField
    var state: WorkInfo.State? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) {
            return false
        }

        if (id != other.id) return false
        // WorkInfo.State is an enum, so comparing references gives the same result as equals.
        return state === other.state
    }

    override fun hashCode(): Int {
        var result = id!!.hashCode()
        result = 31 * result + state!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=" + id + ", state=" + state + ")"
    }
}
