package vectorized

/** VectorizedTweenSpec(durationMillis, delayMillis, easing). */
typealias VectorizedTimedSpec<V> = androidx.compose.animation.core.VectorizedTweenSpec<V>
