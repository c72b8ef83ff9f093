package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.locale.StringResources
import app.mining.ui.ItemAvailability

// The string table's entries as this package reads them.
val StringResources.newPassword: String get() = newPassword()
val StringResources.confirmPassword: String get() = confirmNewPassword()
val StringResources.save: String get() = save()
val StringResources.active: String get() = active()
val StringResources.inactive: String get() = inactive()
val StringResources.accountSecurity: String get() = accountSecurity()
val StringResources.twoFactorAuth: String get() = twoFactorAuthentication()
val StringResources.enabled: String get() = enabled()
val StringResources.disabled: String get() = disabled()
val StringResources.accessPassword: String get() = signInPassword()
val StringResources.payoutPassword: String get() = paymentPassword()
val StringResources.notSet: String get() = notSet()
val StringResources.telegram: String get() = telegramChatId()
val StringResources.hashrateThreshold: String get() = thresholds()
val StringResources.fluctuation: String get() = fluctuation()
val StringResources.activeWorkers: String get() = activeWorkers()
val StringResources.edit: String get() = edit()
val StringResources.incomeChartTitle: String get() = incomeChart()
val StringResources.paymentAddress: String get() = address()
val StringResources.payouts: String get() = payouts()
val StringResources.earnings: String get() = earnings()
val StringResources.transfers: String get() = transfers()
val StringResources.fees: String get() = fees()
val StringResources.bonuses: String get() = bonuses()
val StringResources.adjustments: String get() = adjustments()
val StringResources.other: String get() = other()

/** Whether an alert is on. */
val ItemAvailability.isEnabled: Boolean get() = isAvailable

/** Shows the dialog destination's content for [entry] (the library's internal composable property). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@Composable
fun DialogNavigator.Destination.content(entry: NavBackStackEntry) {
    val composable = this.content as Any
    (composable as (NavBackStackEntry, Composer, Int) -> Unit)(entry, currentComposer, 0)
}

/** A titled card of label/value rows (ScreenComposablesKt.DetailsCard). */
@Composable
fun SectionWithRows(title: String, rows: List<Pair<String, String>>) = ScreenComposablesKt.DetailsCard(title, rows)
