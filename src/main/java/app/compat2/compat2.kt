package app.compat2

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import app.params.SettingsSpec
import app.shared.FloatVectorSpec

typealias MotionVector = AnimationVector
typealias FloatSpec = FloatAnimationSpec

/** Compose's Animations: the float animation of each dimension. */
interface FloatSpecProvider {
    operator fun get(i: Int): FloatSpec
}

/** Compose's VectorizedFiniteAnimationSpec, under the member names that CompatHolder (kind 1) implements. */
interface FiniteVectorSpec {
    fun isInfinite(): Boolean

    fun durationNanos(previous: MotionVector?, next: MotionVector?, current: MotionVector?): Long

    fun valueAtNanos(previous: Long, next: MotionVector?, current: MotionVector?, result: MotionVector?): MotionVector?

    fun velocityAtNanos(previous: Long, next: MotionVector?, current: MotionVector?, result: MotionVector?): MotionVector?

    fun endVelocity(previous: MotionVector?, next: MotionVector?, current: MotionVector?): MotionVector?
}

fun FloatVectorSpec.durationNanos(initial: MotionVector?, target: MotionVector?, velocity: MotionVector?): Long =
    getDurationNanos(initial!!, target!!, velocity!!)

fun FloatVectorSpec.valueAtNanos(playTime: Long, initial: MotionVector?, target: MotionVector?, velocity: MotionVector?): MotionVector? =
    getValueFromNanos(playTime, initial!!, target!!, velocity!!)

fun FloatVectorSpec.velocityAtNanos(playTime: Long, initial: MotionVector?, target: MotionVector?, velocity: MotionVector?): MotionVector? =
    getVelocityFromNanos(playTime, initial!!, target!!, velocity!!)

fun FloatVectorSpec.endVelocity(initial: MotionVector?, target: MotionVector?, velocity: MotionVector?): MotionVector? =
    getEndVelocity(initial!!, target!!, velocity!!)

/** The encoded parameters by name. */
val SettingsSpec.valueMap: Map<String, List<String>>
    get() = entries().associate { it.key to it.value }

typealias SideMenuUiState = app.sidemenu.SelectedAccountState

// Compose animation-core under the names TweenSpec's and InfiniteRepeatableSpec's copies use.
typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
typealias AnimationVector = androidx.compose.animation.core.AnimationVector
typealias Easing = androidx.compose.animation.core.Easing
typealias TwoWayConverter<T, V> = androidx.compose.animation.core.TwoWayConverter<T, V>
typealias VectorizedAnimationSpec<V> = androidx.compose.animation.core.VectorizedAnimationSpec<V>
val LinearEasing: Easing = androidx.compose.animation.core.LinearEasing

typealias RepeatStrategy = androidx.compose.animation.core.RepeatMode
typealias ValueConverter = TwoWayConverter<Any?, AnimationVector>
typealias VectorSpec = VectorizedAnimationSpec<AnimationVector>
typealias TimedSpecFactory = androidx.compose.animation.core.DurationBasedAnimationSpec<Any?>

/** AnimationSpec, whose vectorize the copies write as create(converter). */
interface SpecFactory : AnimationSpec<Any?> {
    fun create(converter: ValueConverter): VectorSpec

    @Suppress("UNCHECKED_CAST")
    override fun <V : androidx.compose.animation.core.AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedAnimationSpec<V> =
        create(converter as ValueConverter) as VectorizedAnimationSpec<V>
}

/** A duration-based spec's vectorize. */
fun TimedSpecFactory.create(converter: ValueConverter): androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec<AnimationVector> =
    vectorize(converter)

/** VectorizedInfiniteRepeatableSpec(animation, repeatMode, initialStartOffset), the offset packed as StartOffset packs it (millis times -1 delay, +1 fast-forward). */
fun RepeatingVectorSpec(
    animation: androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec<AnimationVector>,
    repeatMode: RepeatStrategy,
    initialStartOffset: Long,
): VectorSpec = androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec(
    animation,
    repeatMode,
    androidx.compose.animation.core.StartOffset(
        kotlin.math.abs(initialStartOffset).toInt(),
        if (initialStartOffset > 0) androidx.compose.animation.core.StartOffsetType.FastForward else androidx.compose.animation.core.StartOffsetType.Delay,
    ),
)

/** material Text with packed sizes (the calendar's day and weekday labels). */
typealias Text = N.Q2_2
