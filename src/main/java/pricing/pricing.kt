package pricing

import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons' cache of the AutoMirrored.Filled.LastPage vector (the library keeps it in a private field): built once, then reused. */
object BtcPriceUpdater {
    @JvmField var lastPageIcon: ImageVector? = null
}
