/*
 * Composable helpers that keep a transition and its animated values alive across recompositions.
 * Each builds its object once per key with remember, refreshes its targets on every recomposition,
 * and ties the object to a DisposableEffect or LaunchedEffect keyed on the same objects.
 */
package app.compat2

import V.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.io.Headers

/**
 * LazyThreadSafetyMode.NONE skips locking, so the first read must come from one thread only.
 * Because the field is typed Any, what it holds is the Lazy object itself.
 */
@JvmField
val lazyValue: Any = lazy(LazyThreadSafetyMode.NONE, LazyInitializer.shared)

@Composable
fun updateAnimation(t: TransitionState, a: AnimatedValueState, initial: Any?, target: Any?, spec: WorkerFilter) {
    // While seeking, the start value can change too, so both ends are rewritten; otherwise only
    // the target moves.
    if (t.isSeeking()) {
        a.updateInitialAndTarget(initial, target, spec)
    } else {
        a.updateTarget(target, spec)
    }
}

@Composable
fun rememberAnimatedValue(t: TransitionState, initial: Any?, target: Any?, spec: WorkerFilter, converter: TwoWayConverter<Any?, Any?>): AnimatedValueState {
    // Keyed on t alone, so a new converter or initial value on later recompositions does not
    // rebuild the state; only updateAnimation below picks up new targets.
    val anim = remember(t) {
        val typeConverter = converter.toVector.invoke(target) as AnimationVector
        typeConverter.reset()
        AnimatedValueState(t, initial, typeConverter, converter)
    }
    updateAnimation(t, anim, initial, target, spec)
    val effect = remember(t, anim) { s0_2(15, t, anim) }
    DisposableEffect(anim, effect)
    return anim
}

@Composable
fun rememberTransitionFromState(state: Headers, label: String?): TransitionState {
    val transition = remember(state) { TransitionState(state, null, label) }

    if (state is AnimatedState) {
        val managedEnum = state.currentValue.value
        val v1 = state.targetValue.value
        val effect = remember(state) { AnimatedStateEffect(state, null) }
        LaunchedEffect(managedEnum, v1, effect)
    } else {
        transition.animateTo(state.currentTarget())
    }
    val disposer = remember(transition) { TransitionDisposeEffect(transition, 0) }
    DisposableEffect(transition, disposer)

    return transition
}

/**
 * Creates a [TransitionState] and updates its target to [s]. If the [TransitionState] already exists,
 * returns the existing one and updates its target.
 */
@Composable
fun rememberTransitionFromValue(s: Any?, label: String? = null): TransitionState {
    // With no keys, the first s builds the state, and later values reach it only through
    // animateTo.
    val t = remember { TransitionState(MutableTransitionState(s), null, label) }
    t.animateTo(s)
    val disposer = remember { TransitionDisposeEffect(t, 1) }
    DisposableEffect(t, disposer)
    return t
}

@Composable
fun rememberDeferredAnimation(transition: TransitionState, converter: TwoWayConverter<Any?, Any?>, label: String = "DeferredAnimation"): DeferredAnimation {
    val anim = remember(transition) { DeferredAnimation(transition, converter, label) }
    val composableLambda = remember(anim, transition) { s0_2(14, transition, anim) }
    DisposableEffect(anim, composableLambda)
    // Only while seeking does this recompute both ends from the current segment's initial and
    // target states, along with its transition spec.
    if (transition.isSeeking()) {
        val deferredInfo = anim.data.value as DeferredInfo?
        if (deferredInfo != null) {
            val v1 = deferredInfo.targetValueByState.invoke(anim.transition.segment().initialState())
            val v2 = deferredInfo.targetValueByState.invoke(anim.transition.segment().targetState())
            val v3 = deferredInfo.transitionSpec.invoke(anim.transition.segment()) as WorkerFilter
            deferredInfo.animation.updateInitialAndTarget(v1, v2, v3)
        }
    }
    return anim
}
