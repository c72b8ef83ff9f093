package app.locale

import android.content.Context

/** The application context for services that need one. */
class LocaleContext(val context: Context)
