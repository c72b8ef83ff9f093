package language

import app.locale.StringResources
import app.models.Language

/**
 * The chosen language and its strings. ValueActionRouter kind 13 sets [language]; the side menu reads it as
 * [selectedLanguage].
 */
data class LanguageSelectionState(
    val language: Language,
    @JvmField val strings: StringResources,
) {
    val selectedLanguage: Language get() = language

    /** The string table, under the name the profile's handlers read. */
    val resources: StringResources get() = strings
}
