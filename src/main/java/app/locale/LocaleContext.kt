package app.locale

import android.content.Context

/** The application context, for services such as the clipboard. */
class LocaleContext(val context: Context)
