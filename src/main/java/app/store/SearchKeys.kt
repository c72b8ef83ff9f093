package app.store

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap above the transfers table: the 8 dp spacer that SearchKeys.DEFAULT_KEY (SearchKeys.java) holds. */
@Composable
fun SearchKeys() {
    Spacer(Modifier.height(8.dp))
}
