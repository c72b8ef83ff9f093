/*
 * A timed animation spec made of duration, delay and easing, compared by value. It vectorizes to a
 * VectorizedTimedSpec with those same three values whatever the converter.
 */
package app.compat2

import vectorized.VectorizedTimedSpec

class AnimationSpecHolder<T>(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int = 0,
    @JvmField val easing: Easing = LinearEasing
) : AnimationSpec<T> {

    override fun equals(other: Any?): Boolean {
        return other is AnimationSpecHolder<*>
            && other.durationMillis == durationMillis
            && other.delayMillis == delayMillis
            && other.easing == easing
    }

    override fun hashCode(): Int {
        // Hashes the three fields that equals compares, so equal holders always hash alike.
        var result = durationMillis
        result = 31 * result + easing.hashCode()
        result = 31 * result + delayMillis
        return result
    }

    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V> =
        VectorizedTimedSpec(durationMillis, delayMillis, easing)
}
