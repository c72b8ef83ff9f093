package app.ui.language

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

typealias LanguageSelectionState = app.sidemenu.LanguageSelectionState
typealias LanguageState = app.sidemenu.LanguageSelectionState
typealias ConnectionStateValue = app.connection.ConnectionStateValue
typealias LanguageOptions = app.connection.ConnectionStateValue

/** The selected language of the side menu. */
class LanguageViewModel(initial: LanguageSelectionState) : ViewModel() {
    private val state = MutableStateFlow(initial)
    val selection: StateFlow<LanguageSelectionState> = state

    fun switchLanguage(language: Any?) {
        state.update { it.copy(selectedLanguage = language as app.sidemenu.AppLanguage) }
    }
}
