package language

import app.locale.StringResources

/** The selected language's strings. */
class LanguageSelectionState(
    @JvmField val strings: StringResources,
)
