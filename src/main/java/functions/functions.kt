package functions

typealias Callback = Function0<Any?>
typealias BooleanResourceProvider = Function1<Any?, Any?>
typealias TripleFunction = Function3<Any?, Any?, Any?, Any?>
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
typealias Lambda5 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
