package settings

typealias SettingsSpec = app.params.SettingsSpec
fun SettingsSpec(size: Int): SettingsSpec = io.ktor.http.ParametersBuilder(size)
