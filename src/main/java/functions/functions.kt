package functions

typealias Callback = Function0<Any?>
typealias BooleanResourceProvider = Function1<Any?, Any?>
typealias TripleFunction = Function3<Any?, Any?, Any?, Any?>
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
typealias Lambda5 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/** The create-watcher dialog's submits with five values (type, account id, name, permissions, 2FA flag or code): app.account.WatcherCallback. */
typealias SuspendTriFunction = Lambda5
typealias ValueCallback = Function1<Any?, Any?>
