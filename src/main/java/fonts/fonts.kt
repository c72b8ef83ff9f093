package fonts

import androidx.compose.ui.text.font.FontWeight

// FontWeight constants under invented names.
object FontWeights {
    @JvmField val emphasized = FontWeight.Medium
    @JvmField val regular = FontWeight.Normal
}
