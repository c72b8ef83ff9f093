package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.style.TextOverflow
import app.auth3.LoginEntry
import app.auth3.LoginHistory
import app.auth3.LoginHistoryActions
import app.auth3.LoginStatus
import app.auth3.ProfileActions
import app.auth3.ProfileUiState
import app.locale.StringResources
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the profile list (app/auth3/ItemContentLambda: PRIMARY and SECONDARY draw a divider
// between two 8 dp spacers, TERTIARY a 16 dp spacer).

@Composable
fun ProfileSectionDivider() = SectionDivider()

@Composable
fun AddressBookTableDivider() = SectionDivider()

@Composable
fun ProfileSectionSpacer() = Spacer(Modifier.height(16.dp))

@Composable
private fun SectionDivider() {
    Spacer(Modifier.height(8.dp))
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    Spacer(Modifier.height(8.dp))
}

// The other items of the profile list (unnamed/DispatchLambda kind 8): personal information,
// account security and the sign-in history table.

/** Personal information: username, e-mail and phone; a tap on e-mail or phone runs its edit action. */
@Composable
fun ProfileContent(strings: StringResources, uiState: ProfileUiState, actions: ProfileActions) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(strings.personalInformation(), style = MaterialTheme.typography.titleMedium)
        LabelledValue(strings.username(), uiState.personalInfo.username)
        LabelledValue(strings.email(), uiState.personalInfo.email, actions.personalInfoActions.onEditEmailClick)
        LabelledValue(strings.phone(), uiState.personalInfo.phone.ifEmpty { strings.notSet() }, actions.personalInfoActions.onEditPhoneClick)
    }
}

/** Account security: two-factor authentication, sign-in password and payment password; a tap runs the row's edit action. */
@Composable
fun ProfileInfoCard(strings: StringResources, uiState: ProfileUiState, actions: ProfileActions) {
    val info = uiState.securityInfo
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(strings.accountSecurity(), style = MaterialTheme.typography.titleMedium)
        val edit = actions.securityInfoActions
        LabelledValue(strings.twoFactorAuthentication(), if (info.is2faEnabled) strings.enabled() else strings.disabled(), edit.onEditAuth2FaClick)
        LabelledValue(strings.signInPassword(), if (info.isAppPasswordSet) strings.enabled() else strings.notSet(), edit.onEditAccessPasswordClick)
        LabelledValue(strings.paymentPassword(), if (info.isPayoutPasswordSet) strings.enabled() else strings.notSet(), edit.onEditPaymentPasswordClick)
    }
}

/** Title of the sign-in history. */
@Composable
fun AddressBookCardHeader(strings: StringResources) {
    Text(strings.signInHistory(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}

/** Pages of the sign-in history and the column titles. */
@Composable
fun AddressBookTableHeader(tableUiState: LoginHistory, strings: StringResources, actions: LoginHistoryActions) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextButton(
                onClick = { actions.onPageSelected(tableUiState.currentPage - 1) },
                enabled = tableUiState.currentPage > 1 && !tableUiState.isLoading,
            ) { Text("<") }
            Text("${strings.page()} ${tableUiState.currentPage} / ${tableUiState.totalPages}")
            TextButton(
                onClick = { actions.onPageSelected(tableUiState.currentPage + 1) },
                enabled = tableUiState.currentPage < tableUiState.totalPages && !tableUiState.isLoading,
            ) { Text(">") }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(strings.browser(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            Text(strings.device(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            Text(strings.status(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** One sign-in: time and address, then browser, device and outcome. */
@Composable
fun AddressBookEntryItem(entryUi: LoginEntry, strings: StringResources) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text("${entryUi.timestamp}  ${entryUi.ip}", style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(entryUi.browser, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(entryUi.device, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                when (entryUi.status) {
                    LoginStatus.SUCCESS -> strings.success()
                    LoginStatus.FAILURE -> strings.failure()
                },
                Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun LabelledValue(label: String, value: String, onClick: (() -> Any?)? = null) {
    Row(
        Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}
