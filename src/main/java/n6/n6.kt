package n6

typealias c_2 = kotlin.reflect.KClass<Any>

typealias c_2 = kotlin.reflect.KClass<*>
typealias f = kotlin.reflect.KFunction<*>
