package v6

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow.compareAndSet. */
fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
