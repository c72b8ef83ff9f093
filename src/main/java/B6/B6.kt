package B6

typealias a_2 = kotlinx.coroutines.ThreadContextElement<*>
