package locale

import android.content.Context

/** The application context for services that need one, under the name that unnamed.InitFactory gives it. */
typealias LocaleSettings = app.locale.LocaleContext

/** Named only by unnamed.InitFactory 22, which hands it the context; nothing calls it. */
class LocaleManager(private val context: Context)
