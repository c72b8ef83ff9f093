/*
 * Adapts a Kotlin lambda to DoubleUnaryOperator by invoking it as a DoubleTransform and converting
 * the Number it returns to Double; both kind branches do the same thing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import java.util.function.DoubleUnaryOperator
import transforms.DoubleTransform

class FunctionAdapter(
    val function: kotlin.jvm.internal.Lambda<*>,
    val kind: Int
) : DoubleUnaryOperator {

    override fun applyAsDouble(value: Double): Double {
        return when (kind) {
            0 -> ((function as DoubleTransform).invoke(value) as Number).toDouble()
            else -> ((function as DoubleTransform).invoke(value) as Number).toDouble()
        }
    }
}
