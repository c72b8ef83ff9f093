package n6

typealias c_2 = kotlin.reflect.KClass<Any>
typealias f = kotlin.reflect.KFunction<*>
