@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.flow2

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

/** NestedScrollNode's onPreFling and onPostFling under the names the Java continuations call (its own are mangled for Velocity). */
class FlowSourceNode(@JvmField val node: NestedScrollNode) {
    suspend fun collectAt(available: Long): Any = node.onPreFling(Velocity(available))
    suspend fun collectRange(consumed: Long, available: Long): Any = node.onPostFling(Velocity(consumed), Velocity(available))
}
