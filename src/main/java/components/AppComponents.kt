package components

import android.app.Application

/** The application's own components, handed to Koin by the start-up module. */
class AppComponents(val application: Application)
