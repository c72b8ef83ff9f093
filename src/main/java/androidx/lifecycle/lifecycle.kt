package androidx.lifecycle

// androidx.lifecycle names under obfuscated names.

typealias u_2 = LifecycleOwner

/** LifecycleOwner.getLifecycle. */
fun LifecycleOwner.i(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
