package settings

typealias SettingsSpec = app.params.SettingsSpec
fun SettingsSpec(size: Int): SettingsSpec = io.ktor.http.ParametersBuilder(size)

/** The app's languages as the screens compare them. */
enum class Language { EN, RU }

/** The animator-duration-scale setting's observer. */
typealias SettingsObserver = android.database.ContentObserver
