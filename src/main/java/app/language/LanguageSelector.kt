package app.language

import androidx.lifecycle.ViewModel
import app.locale.EnglishStrings
import app.locale.RussianStringTable
import app.models.Language
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import storage.CommonStorageImpl
import storage.SettingsStore

/** [language.LanguageSelectionState] under the name that app.account.WatcherCallback imports. */
typealias LanguageSelectionState = language.LanguageSelectionState

/**
 * The app's language and its strings, one for the activity: the side menu switches it (ValueActionRouter kind 13
 * saves the choice in [storage], then updates [state]), and every screen takes its strings from [selection]. It
 * starts with the language saved last, English when none is.
 */
class LanguageSelector(val storage: SettingsStore) : ViewModel() {
    val state = MutableStateFlow(savedSelection(storage as CommonStorageImpl))

    val selection: StateFlow<LanguageSelectionState> get() = state
}

private fun savedSelection(storage: CommonStorageImpl): LanguageSelectionState {
    val saved = storage.readLanguage()
    val language = Language.entries.firstOrNull { it.name == saved } ?: Language.English
    return LanguageSelectionState(language, if (language.ordinal == 0) EnglishStrings.INSTANCE else RussianStringTable)
}
