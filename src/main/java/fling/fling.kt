package fling

import android.view.ViewConfiguration
import kotlin.math.ln

/** The constants of the platform's fling (Scroller) deceleration. */
object FlingConstants {
    val friction: Float get() = ViewConfiguration.getScrollFriction()
    val decelerationRate: Double = ln(0.78) / ln(0.9)
    val decelerationDivisor: Double = decelerationRate - 1.0
}
