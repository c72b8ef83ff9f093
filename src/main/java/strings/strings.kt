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
