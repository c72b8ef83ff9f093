/*
 * Fetches MiningData from the injected PriceRepository and writes its price, suffixed with " $",
 * to the price widget through BtcPriceUpdater. Any Exception is printed and reported as failure.
 */
package com.lorrinex.app.widget.btcprice

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.models.MiningData
import app.price.BtcPriceUpdater
import app.repository.PriceRepository
import app.screen.nav.SecretKeyScreens

class BtcPriceWorkerTask(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {

            val value: PriceRepository =
                SecretKeyScreens.inject(PriceRepository::class.java).value
            // Called directly, not wrapped in withContext, so it runs in the worker's own
            // coroutine context.
            val result: MiningData = value.invoke()
            // For example, a price of 42000 becomes the text "42000 $".
            val price = "${result.price} $"
            BtcPriceUpdater.updatePriceWidget(
                context = context,
                price = price
            )

            Result.success()
        } catch (e: Exception) {
            println("Error updating widget: $e")
            Result.failure()
        }
    }
}
