/*
 * Refreshes the all-accounts widget in the background. It obtains an AccountRepositoryHolder from
 * SecretKeyScreens.inject, runs the widget summary use case on the holder's dispatcher, and passes
 * the summary's fields to MathUtils.updateAllAccountsWidget. A null summary writes "-" into every
 * field and reports failure. Any Exception is printed, and the run reports failure.
 */
package com.lorrinex.app.widget.allaccounts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.math.MathUtils
import app.models.WidgetAccountSummary
import app.screen.nav.SecretKeyScreens
import app.widget.AccountRepositoryHolder
import app.widget.FetchWidgetAccountSummaryUseCase
import kotlinx.coroutines.withContext

class AllAccountWorkerTask(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        println("Start do work")
        return try {
            val accountRepository: AccountRepositoryHolder =
                SecretKeyScreens.inject(AccountRepositoryHolder::class.java).value

            // withContext suspends doWork until the use case returns on the holder's dispatcher;
            // the use case receives this coroutine scope.
            val data: WidgetAccountSummary? = withContext(accountRepository.dispatcher) {
                FetchWidgetAccountSummaryUseCase(holder = accountRepository).invoke(this)
            }

            if (data != null) {
                MathUtils.updateAllAccountsWidget(
                        active = data.active,
                        inactive = data.inactive,
                        offline = data.offline,
                        accountName = data.accountName,
                        hashRate = data.hashrate,
                        bitcoin = data.bitcoin,
                        price = data.price,
                        context = context
                    )

                // Success is reported only when a summary was found and the widget update returned
                // without throwing.
                Result.success()
            } else {
                // Overwrites every field with "-" so values from an earlier run are replaced, yet
                // the run still counts as a failure.
                MathUtils.updateAllAccountsWidget(
                        active = "-",
                        inactive = "-",
                        offline = "-",
                        accountName = "-",
                        hashRate = "-",
                        bitcoin = "-",
                        price = "-",
                        context = context
                    )

                Result.failure()
            }
        } catch (e: Exception) {
            // Reached from a failure in injection, fetching or the widget update; the error goes
            // to standard output only, and the widget keeps whatever it last showed.
            println("Error updating widget: $e")
            Result.failure()
        }
    }
}
