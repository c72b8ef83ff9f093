package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/**
 * The app's primary button: the accent colour, or the outline colour while disabled. Stands in for
 * app.ui2.EdgeToEdgeImpl's PrimaryButton, which is not in the build yet.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    val accent = if (enabled) LocalAppColors.current.primary else LocalAppColors.current.outline
    Button(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = accent),
        border = BorderStroke(1.dp, accent),
    ) {
        Text(text)
    }
}
