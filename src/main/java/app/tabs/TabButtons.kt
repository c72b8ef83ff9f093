package app.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TabButtons {
    /** A tab as a button filled with [background] and outlined in [content]; the selected tab's text is white. */
    @JvmStatic
    fun tabButton(title: String, selected: Boolean, background: Long, content: Long, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            Button(
                onClick = { onClick() },
                modifier = modifier,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(background.toULong()),
                    contentColor = if (selected) Color.White else Color.Black,
                ),
                border = BorderStroke(1.dp, Color(content.toULong())),
            ) { Text(title) }
        }
}
