package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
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

/** The profile's account security (ScreenComposablesKt.AccountSecurityInfoSection). */
@Composable
fun AccountSecurityInfoSection(resources: StringResources, securityInfo: app.auth3.SecurityInfo, actions: app.auth3.SecurityInfoActions) =
    ScreenComposablesKt.AccountSecurityInfoSection(resources, securityInfo, actions)

/** The profile's personal information: username, e-mail and phone; a tap on e-mail or phone runs its edit action. */
@Composable
fun PersonalInfoSection(resources: StringResources, personalInfo: app.auth3.PersonalInfo, actions: app.auth3.PersonalInfoActions) {
    androidx.compose.foundation.layout.Column(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
    ) {
        androidx.compose.material3.Text(resources.personalInformation(), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        PersonalInfoRow(resources.username(), personalInfo.username, null)
        PersonalInfoRow(resources.email(), personalInfo.email, actions.onEditEmailClick)
        PersonalInfoRow(resources.phone(), personalInfo.phone.ifEmpty { resources.notSet() }, actions.onEditPhoneClick)
    }
}

@Composable
private fun PersonalInfoRow(label: String, value: String, onClick: (() -> Any?)?) {
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth()
            .then(if (onClick != null) androidx.compose.ui.Modifier.clickable { onClick() } else androidx.compose.ui.Modifier),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
    ) {
        androidx.compose.material3.Text(label)
        androidx.compose.material3.Text(value)
    }
}

/** A titled card of label/value rows (ScreenComposablesKt.DetailsCard). */
@Composable
fun SectionWithRows(title: String, rows: List<Pair<String, String>>) = ScreenComposablesKt.DetailsCard(title, rows)

/** ScreenComposablesKt's parts that DropdownLambda calls with an explicit composer. */
object ScreenComposables {
    /** A bill kind's label in the bills' kind selector: its name, as app.ui.selectors.BillTypeSelector shows it. */
    @JvmStatic
    fun getFieldLabel(item: app.bill.ResultItem, @Suppress("UNUSED_PARAMETER") strings: StringResources): String = item.name

    /** ScreenComposablesKt.MessageDialog: [title] over [text], a composable lambda; [onConfirm] closes it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MessageDialog(title: String, text: Any, onConfirm: () -> Any?, composer: Composer, changed: Int) = N.compose(composer) {
        ScreenComposablesKt.MessageDialog(title, { (text as (Composer, Int) -> Any?)(currentComposer, 0) }, { onConfirm() })
    }
}
