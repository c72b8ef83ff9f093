@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.spring

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec

typealias FloatSpring = FloatSpringSpec

/** A spring whose visibility threshold is the first dimension of [threshold]. */
fun FloatSpring(dampingRatio: Float, stiffness: Float, threshold: AnimationVector): FloatSpringSpec =
    FloatSpringSpec(dampingRatio, stiffness, threshold[0])
