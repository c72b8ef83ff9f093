package app.dashboard

internal class ResetDialogStateEffect(
    private val viewModel: SearchViewModel
) {
    fun run() {
        val state = viewModel.uiState
        while (true) {
            val old = state.value
            val visibility = old.dialogVisibility
            val next = when (visibility) {
                is CreateSubAccount -> CreateSubAccount(null)
                ActionHolder -> visibility
                is EditSubAccount -> EditSubAccount(visibility.accountId, null, visibility.initAccountNote)
                is LocalPreviewDialog, is PreviewContext, is SyntaxErrorHolder -> visibility
                else -> throw ExhaustiveError()
            }
            if (state.compareAndSet(old, old.copy(dialogVisibility = next))) {
                return
            }
        }
    }
}
