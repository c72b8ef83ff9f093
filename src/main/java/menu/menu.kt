package menu

import androidx.compose.ui.unit.dp

/** The vertical margin material3 keeps between a dropdown menu and the window edges. */
val MenuVerticalMargin = 48.dp
