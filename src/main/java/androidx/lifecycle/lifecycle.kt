package androidx.lifecycle

// androidx.lifecycle names under obfuscated names.

typealias u_2 = LifecycleOwner
