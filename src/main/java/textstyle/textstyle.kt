package textstyle

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its value (1 Left ... 6 End), as compiled code passes it. */
fun TextAlignment(value: Int): TextAlign = b1.k_2(value)
