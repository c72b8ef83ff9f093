package functions

typealias Callback = Function0<Any?>
typealias BooleanResourceProvider = Function1<Any?, Any?>
typealias TripleFunction = Function3<Any?, Any?, Any?, Any?>
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
typealias Lambda5 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/** A dialog's submit with five values (the create-watcher dialog: type, account id, name, permissions, 2FA code). */
fun interface SuspendTriFunction {
    fun run(type: app.ui.ScreenState, accountId: Long?, name: String, permissions: List<*>, code: Any?)
}
