package com.lorrinex.app.widget.selectedaccount

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import storage.EncryptedPrefsStore
import testing.SignedInApp

/** A placed selected-account widget shows what SelectedAccountWorkerTask fetched from the stand-in server for alice's stored selection, and dashes, no figures, when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SelectedAccountWidgetTest {
    @get:Rule
    val app = SignedInApp()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun workerFillsThePlacedWidget() {
        app.koin.get<EncryptedPrefsStore>().putString("selected_account_id", "1002")
        val (manager, id) = placeWidget()

        val result = runBlocking { TestListenableWorkerBuilder<SelectedAccountWorkerTask>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)

        // Account 1002 (not the first): name, hashrate, active / inactive / offline workers, balance, BTC price (seed.json)
        awaitTexts(manager, id, listOf("alice_garage", "13.65TH/s", "1", "0", "0", "0.00041B", "97250$"))
    }

    @Test
    fun workerShowsNoFiguresWhenTheServerCantBeReached() {
        val (manager, id) = placeWidget()
        app.server.stop()

        val result = runBlocking { TestListenableWorkerBuilder<SelectedAccountWorkerTask>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.failure(), result)
        awaitTexts(manager, id, List(7) { "-" })
    }

    private fun placeWidget(): Pair<ShadowAppWidgetManager, Int> {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val provider = ComponentName(context, SelectedAccountReceiver::class.java)
        val info = AppWidgetProviderInfo().apply {
            this.provider = provider
            minWidth = 250
            minHeight = 110
        }
        manager.addInstalledProvider(info)
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        val id = 9
        manager.bindAppWidgetId(id, provider)
        manager.putWidgetInfo(id, info)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        return manager to id
    }

    private fun awaitTexts(manager: ShadowAppWidgetManager, id: Int, expected: List<String>) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && texts(manager.getViewFor(id)) != expected) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals(expected, texts(manager.getViewFor(id)))
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
