package state

import app.store.TransferItemUiState

/** A payment's details sheet: what it shows. */
data class DetailsUiState(val content: DetailsContent)

sealed interface DetailsContent

/** The payment and the note shown under it. */
data class DetailsLoaded(val payment: TransferItemUiState, val info: String?) : DetailsContent

/** Loading the details failed with [errorCode]. */
data class DetailsFailed(val errorCode: Int) : DetailsContent

data object DetailsEmpty : DetailsContent

/** Closing, retrying, and copying one of the payment's values (address, transaction id). */
class DetailsActions(val onDismiss: () -> Unit, val onRetry: () -> Unit, val paymentActions: (String) -> Unit)

/** The calendar's day state (ui/ContentLambda). */
typealias DayState = model.DayState
