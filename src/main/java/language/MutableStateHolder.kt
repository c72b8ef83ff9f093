package language

import androidx.compose.runtime.MutableState

/** Holds the state of the selected language. */
class MutableStateHolder(
    val state: MutableState<LanguageSelectionState>,
)
