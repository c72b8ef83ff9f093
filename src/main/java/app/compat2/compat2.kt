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
