package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object TitleValues {
    /** A small title over its value, aligned by [alignment]; [textAlign] is the value's TextAlign (5 Start, 6 End). */
    @JvmStatic
    fun titleValue(title: String, value: String, alignment: Alignment.Horizontal, textAlign: Int, modifier: Modifier, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            Column(modifier, horizontalAlignment = alignment) {
                Text(title, style = MaterialTheme.typography.labelMedium, textAlign = b1.k_2(textAlign))
                Text(value, style = MaterialTheme.typography.bodyMedium, textAlign = b1.k_2(textAlign))
            }
        }
}
