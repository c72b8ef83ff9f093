package profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.auth3.LoginEntry
import app.auth3.LoginHistory
import app.auth3.LoginHistoryActions
import app.bill.LoginLogContent
import app.auth3.ProfileActions
import app.auth3.ProfileUiState
import app.auth3.DialogLambdas
import app.auth3.SheetLambdas
import app.auth3.createPersonalInfoSectionLambda
import app.auth3.createSecurityInfoSectionLambda
import androidx.compose.runtime.currentComposer
import app.locale.StringResources
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the profile list: app/auth3/ItemContentLambda through its singletons (PRIMARY and
// SECONDARY draw a divider between two 8 dp spacers, TERTIARY a 16 dp spacer).

@Composable
fun LazyItemScope.ProfileSectionDivider() = DialogLambdas.payoutLambda.invoke(this, currentComposer, 0)

@Composable
fun LazyItemScope.AddressBookTableDivider() = DialogLambdas.recoveryLambda.invoke(this, currentComposer, 0)

@Composable
fun LazyItemScope.ProfileSectionSpacer() = SheetLambdas.sheetLambda.invoke(this, currentComposer, 0)

// The other items of the profile list (unnamed/DispatchLambda kind 8): personal information,
// account security and the sign-in history table.

/** Personal information: the profile list's item of app/auth3/ProfileItemLambda (PersonalInfoSection). */
@Composable
fun LazyItemScope.ProfileContent(strings: StringResources, uiState: ProfileUiState, actions: ProfileActions) =
    createPersonalInfoSectionLambda(uiState, actions, strings)(this)

/** Account security: the profile list's item of app/auth3/ProfileItemLambda (ScreenComposablesKt.AccountSecurityInfoSection). */
@Composable
fun LazyItemScope.ProfileInfoCard(strings: StringResources, uiState: ProfileUiState, actions: ProfileActions) =
    createSecurityInfoSectionLambda(uiState, actions, strings)(this)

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
            ) { app.paging.PreviousPageIcon() }
            Text("${strings.page()} ${tableUiState.currentPage} / ${tableUiState.totalPages}")
            TextButton(
                onClick = { actions.onPageSelected(tableUiState.currentPage + 1) },
                enabled = tableUiState.currentPage < tableUiState.totalPages && !tableUiState.isLoading,
            ) { app.paging.NextPageIcon() }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(strings.browser(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            Text(strings.device(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            Text(strings.status(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** One sign-in: its row of app/bill/BillTableContent (LoginLogContent: time, address, browser, device and outcome). */
@Composable
fun LazyItemScope.AddressBookEntryItem(entryUi: LoginEntry, strings: StringResources) = LoginLogContent(listOf(entryUi), strings)(this, 0)
