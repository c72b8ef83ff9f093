package app.ui.text

/** The value that EmptyValueProvider.defaultProvider reads on each call. */
object AppStore {
    @JvmStatic
    var defaultValue: Any? = null
}
