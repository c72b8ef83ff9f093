package app.ui.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.mining.ui.NotificationSettingsActions
import app.ui.main.MainScreenState
import app.ui2.ContactFormSection

/** The contact form's state: the saved Telegram chat ID. */
class ContactUiState(val chatId: String = "")

/** The contact form's actions (save the chat ID, skip, open the alerts bot). */
typealias ContactViewModel = NotificationSettingsActions

/** The contact form inside the screen frame: the tree's app.ui2.ContactFormSection. */
@Composable
fun ContactFormContent(screenState: MainScreenState, viewModel: ContactViewModel, uiState: ContactUiState) =
    ContactFormSection(0, 0, screenState.locale.strings, currentComposer, viewModel, uiState.chatId, true)
