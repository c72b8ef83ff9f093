package app.locale

import android.content.Context

/** The application context for services that need one. */
class LocaleContext(val context: Context)

/** [LocaleContext], under the name that unnamed.SingleDefinitionFactory gives it. */
typealias LocaleSettings = LocaleContext
