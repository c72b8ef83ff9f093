/*
 * Helpers that drive a float animation through AnimationHost and report how much of a requested
 * value was used. runAnimation and animateTo give the host a step lambda. Each frame value goes
 * through the curve, is stored in a shared FloatRef and is forwarded to update. After the host
 * returns, the last stored value is subtracted from startValue, and the result is returned in a
 * FloatSpec. animateWithFallback does a single transform directly and cancels the handle when the
 * transform is cancelled or leaves too much unused.
 */
package app.animation

import app.compat2.AnimationHandle
import app.compat2.AnimationHost
import app.compat2.AnimatorSpec
import app.compat2.TargetAnimatorSpec
import app.ui.screens.maxFloat
import app.ui.screens.minFloat
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

object AnimationUtilsKt {
    val ANIMATION_DURATION: Float = 400f

    suspend fun runAnimation(
        curve: AnimationCurve,
        startValue: Float,
        target: () -> Number,
        host: AnimatorSpec,
        update: (Float) -> Unit
    ): FloatSpec {
        val progress = Ref.FloatRef()
        // The target is read here and again later, so it can change in between; a zero reading
        // passes false to the host.
        val animate = target().toFloat() != 0f
        val step = { value: Float ->
            progress.element = curve.transform(value)
            update(progress.element)
        }
        AnimationHost.play(target, host, animate, step)
        // If the host never calls step, progress keeps its initial 0f and the whole startValue is
        // returned as the leftover.
        return FloatSpec(startValue - progress.element, target)
    }

    fun animateWithFallback(handle: AnimationHandle, curve: AnimationCurve, onValue: (Float) -> Unit, delta: Float) {
        var consumed: Float
        try {
            consumed = curve.transform(delta)
        } catch (e: CancellationException) {
            handle.cancel()
            consumed = 0f
        }
        onValue(consumed)
        // For example, delta 10 with 9.2 consumed leaves 0.8, which is over 0.5, so the handle is
        // cancelled; 9.6 consumed leaves 0.4 and the handle is kept.
        if (abs(delta - consumed) > 0.5f) {
            handle.cancel()
        }
    }

    suspend fun animateTo(
        curve: AnimationCurve,
        startValue: Float,
        stepTarget: Float,
        target: () -> Number,
        layout: TargetAnimatorSpec,
        update: (Float) -> Unit
    ): FloatSpec {
        val progress = Ref.FloatRef()
        val initialValue = target().toFloat()
        val animate = target().toFloat() != 0f
        val step = { value: Float ->
            progress.element = curve.transform(value)
            update(progress.element)
        }
        AnimationHost.playTo(target, startValue, layout, animate, step)
        val coerced = interpolateStep(target().toFloat(), initialValue)
        val delta = startValue - progress.element
        return FloatSpec(delta, AnimationHost.spec(target, velocity = coerced))
    }

    /**
     * A zero bound returns 0 without calling either helper; otherwise the sign of bound picks
     * minFloat for positive and maxFloat for negative.
     */
    fun interpolateStep(value: Float, bound: Float): Float {
        if (bound == 0f) {
            return 0f
        }
        return if (bound > 0f) minFloat(value, bound) else maxFloat(value, bound)
    }
}
