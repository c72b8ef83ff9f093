package h6

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
typealias f = Function3<Any?, Any?, Any?, Any?>
typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias Callback = Function0<Any?>
typealias BooleanResourceProvider = Function1<Any?, Any?>

/** Function4.invoke under its obfuscated name. */
fun g_2.j(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = invoke(p1, p2, p3, p4)
