/*
 * Refreshes the selected-account widget in the background. It obtains an AccountRepository from
 * SecretKeyScreens.inject and fetches one account summary on the repository's dispatcher through
 * FetchWidgetAccountByIdContinuation. The summary's fields go to
 * ResultUtils.updateSelectedAccountWidget. A null summary fills every field with "-" and returns
 * failure, and any Exception is printed and returns failure.
 */
package com.lorrinex.app.widget.selectedaccount

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.models.WidgetAccountSummary
import app.screen.nav.SecretKeyScreens
import app.util.ResultUtils
import app.widget.AccountRepository
import app.widget.FetchWidgetAccountByIdContinuation
import kotlinx.coroutines.withContext

class SelectedAccountWorkerTask(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val accountRepository: AccountRepository =
                SecretKeyScreens.inject(AccountRepository::class.java).value

            // doWork suspends here until the fetch returns on the repository's dispatcher; invoke
            // receives this coroutine scope.
            val summary: WidgetAccountSummary? = withContext(accountRepository.dispatcher) {
                FetchWidgetAccountByIdContinuation(repository = accountRepository).invoke(this)
            }

            // Prints the summary, or "null" when none was found, before either branch runs.
            println("account $summary")

            if (summary != null) {
                ResultUtils.updateSelectedAccountWidget(
                    value = summary.hashrate,
                    active = summary.active,
                    inactive = summary.inactive,
                    offline = summary.offline,
                    accountName = summary.accountName,
                    bitcoin = summary.bitcoin,
                    price = summary.price,
                    context = context
                )

                Result.success()
            } else {
                println("Account is null")
                // Replaces every widget field with "-" so values from an earlier run do not
                // remain, while the run still reports failure.
                ResultUtils.updateSelectedAccountWidget(
                    value = "-",
                    active = "-",
                    inactive = "-",
                    offline = "-",
                    accountName = "-",
                    bitcoin = "-",
                    price = "-",
                    context = context
                )

                Result.failure()
            }
        } catch (e: Exception) {
            println("Error updating widget: $e")
            Result.failure()
        }
    }
}
