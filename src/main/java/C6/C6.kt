package C6

import kotlinx.coroutines.sync.Mutex

typealias d_2 = Mutex

/** MutexKt: [a] is Mutex(). */
object e_2 {
    @JvmStatic
    fun a(): Mutex = Mutex()
}
