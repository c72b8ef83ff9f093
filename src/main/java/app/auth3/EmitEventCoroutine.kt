package app.auth3

import app.dialog.DialogIdle

class EmitEventCoroutine(
    private val viewModel: SecurityViewModel
) {
    suspend operator fun invoke() {
        viewModel.dialogState.emit(DialogIdle)
    }
}
