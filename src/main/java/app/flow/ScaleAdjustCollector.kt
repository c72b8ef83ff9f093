/*
 * Runs one gesture loop per call. Each call resets its state and then waits for events while there
 * are exactly two entries and none reports b(). Before reporting starts, each event's ratio of the
 * two K0_2.c readings is folded into targetScale. Once reporting starts, every ratio other than 1
 * goes to scaleListener. The loop ends when the entry count is not two, any entry reports b(), or
 * no entry has d set.
 */
package app.flow

import n0.b_2
import n0.c
import v.K0_2
import z0.B_2
import z0.a
import z0.b
import z0.d
import z0.l
import z0.i
import z0.j_2
import z0.p_2

/**
 * Follows a two-pointer gesture and reports the scale change of each event
 * once the accumulated scaling has moved past the touch slop.
 */
class ScaleAdjustCollector(private val scaleListener: (Float) -> Unit) {
    /**
     * Running product of the per-event ratios; for example, ratios 1.1 and 1.1 give 1.21, and with
     * a false-flag reading of 100 the test value is 100 × 0.21 = 21, which is compared against
     * reportThreshold.
     */
    private var targetScale = 1.0f
    private var reportThreshold = 0.0f
    /**
     * Once set, this stays true for the rest of the call, so targetScale stops changing.
     */
    private var scaleReported = false

    suspend fun B_2.ScaleAdjustCollector() {
        reportThreshold = l().d()
        targetScale = 1.0f
        scaleReported = false
        var zoomRecognized: i = a(j_2.Main)
        while (true) {
            val detection = zoomRecognized
            val postureRecognized = detection.a.any { it.b() }
            val families = detection.a
            if (families.size != 2) {
                return
            }
            if (!postureRecognized) {
                val verticalScalar = K0_2.c(detection, true)
                val horizontalScalar = K0_2.c(detection, false)
                // A zero reading on either side yields a ratio of 1, which avoids dividing by zero
                // and counts as no change.
                val comparisonScale = if (verticalScalar != 0.0f && horizontalScalar != 0.0f) {
                    verticalScalar / horizontalScalar
                } else {
                    1.0f
                }
                if (!scaleReported) {
                    targetScale *= comparisonScale
                    if (K0_2.c(detection, false) * Math.abs(1 - targetScale) > reportThreshold) {
                        scaleReported = true
                    }
                }
                if (scaleReported) {
                    if (comparisonScale != 1.0f) {
                        scaleListener(comparisonScale)
                    }
                    // Consume every pointer that has moved.
                    for (fontFamily in families) {
                        if (!b_2.c(p_2.i(fontFamily, false), 0L)) {
                            fontFamily.a()
                        }
                    }
                }
            }
            if (postureRecognized || families.isEmpty()) {
                return
            }
            // Keeps looping only while at least one entry has d set.
            if (!families.any { it.d }) {
                return
            }
            zoomRecognized = a(j_2.Main)
        }
    }
}
