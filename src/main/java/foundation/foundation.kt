package foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box measure policy. */
object BoxLayouts {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = z.n_2.d(alignment, propagateMinConstraints)
}
