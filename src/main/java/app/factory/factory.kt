package app.factory

/** Koin's instance factories: a single created at start, and any definition's factory. */
typealias EagerFactory = org.koin.core.instance.SingleInstanceFactory<*>
typealias InstanceFactory = org.koin.core.instance.InstanceFactory<*>
