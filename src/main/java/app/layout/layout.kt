package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import android.view.ViewGroup

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.s_2.a(arrangement, alignment, composer, changed)
}

/** Spacer. */
object SpacerLayout {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = z.c_2.d(composer, modifier)
}

/** The layout parameters that ComponentActivity.setContent gives a new ComposeView. */
object DefaultLayoutParams {
    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
}
