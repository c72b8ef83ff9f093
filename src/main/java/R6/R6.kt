package R6

import kotlin.reflect.KClass

/** Platform: [g] is isInterface. */
object c0_2 {
    fun g(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
