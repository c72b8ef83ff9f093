/*
 * Removes the message from whatever dialog state uiState currently holds and leaves the dialog
 * kind itself unchanged. Invoking it as a suspend function value just calls run, which does not
 * suspend.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ResetDialogStateEffect(
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine that ActionRouter kind 14 launches: [run]. */
    constructor(viewModel: SearchViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val state = viewModel.uiState
        while (true) {
            val old = state.value
            val visibility = old.dialogVisibility
            // CreateSubAccount and EditSubAccount get their second argument set to null, and
            // EditSubAccount keeps its account id and initial note. None and the three aliased
            // kinds pass through, and any other subtype throws.
            val next = when (visibility) {
                is CreateSubAccount -> CreateSubAccount(null)
                ActionHolder.None -> visibility
                is EditSubAccount -> EditSubAccount(visibility.accountId, null, visibility.initAccountNote)
                is LocalPreviewDialog, is PreviewContext, is SyntaxErrorHolder -> visibility
                else -> throw ExhaustiveError()
            }
            // A failed compareAndSet means uiState changed after the read, so the loop rereads it
            // and rebuilds next from the new value.
            if (state.compareAndSet(old, old.copy(dialogVisibility = next))) {
                return
            }
        }
    }
}

// The hide dialogs' states under the names this file gives them.
typealias LocalPreviewDialog = LoginStatsState
typealias PreviewContext = PageState
typealias SyntaxErrorHolder = FontFamily

/** kotlin.NoWhenBranchMatchedException under the tree's name. */
typealias ExhaustiveError = NoWhenBranchMatchedException
