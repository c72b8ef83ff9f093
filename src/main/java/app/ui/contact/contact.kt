package app.ui.contact

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.ui.main.MainScreenState

/** The contact form's state; its callers read none of it. */
class ContactUiState

/** The contact form's view model; its callers call none of it. */
class ContactViewModel : ViewModel()

/** The contact form inside the screen frame; the tree holds none of its fields. */
@Composable
fun ContactFormContent(screenState: MainScreenState, viewModel: ContactViewModel, uiState: ContactUiState) {
    Column {}
}
