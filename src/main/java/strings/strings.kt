package strings

import app.locale.StringResources

// The string table under the name the Composer-level screens give it, and its texts as properties.

typealias AppStrings = StringResources

val StringResources.invalidEmail: String get() = emailInvalid()
val StringResources.cancel: String get() = cancel()
val StringResources.confirm: String get() = confirm()
val StringResources.notSet: String get() = notSet()
val StringResources.paymentSettings: String get() = paymentSettings()
val StringResources.price: String get() = balance()
val StringResources.minimumStep: String get() = minimalPayment()
val StringResources.workingHours: String get() = paymentTimeUtc()
val StringResources.btcRevenue: String get() = btcRevenue()
val StringResources.hashrate: String get() = hashrate()
val StringResources.coinTypeAlt: String get() = coinTypeAlt()
val StringResources.type: String get() = type()
val StringResources.address: String get() = address()
val StringResources.coinAmount: String get() = coinAmount()
val StringResources.commission: String get() = commission()
val StringResources.main: String get() = main()
val StringResources.description: String get() = description()
val StringResources.permissionSettings: String get() = permissionSettings()
val StringResources.dashboard: String get() = dashboard()
val StringResources.revenue: String get() = revenue()
val StringResources.workers: String get() = workers()
val StringResources.assets: String get() = assets()
