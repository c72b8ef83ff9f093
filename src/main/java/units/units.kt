@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package units

import androidx.compose.ui.unit.Velocity

/** Velocity(packedValue), boxed as a suspend function returns it (Java can't reach the value class's constructor). */
object PackedValue {
    @JvmStatic fun box(packedValue: Long): Any = Velocity(packedValue)
}
