package com.lorrinex.app.widget.btcprice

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
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.price.BtcPriceUpdater
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A placed BTC price widget, started by its receiver, shows the price that BtcPriceUpdater stored. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class BtcPriceWidgetTest {

    @Test
    fun widgetShowsStoredPrice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val provider = ComponentName(context, BtcPriceReceiver::class.java)
        val info = AppWidgetProviderInfo().apply {
            this.provider = provider
            minWidth = 180
            minHeight = 110
        }
        manager.addInstalledProvider(info)
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        val id = 7
        manager.bindAppWidgetId(id, provider)
        manager.putWidgetInfo(id, info)

        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        runBlocking { BtcPriceUpdater.updatePriceWidget(context, "97000.5 $") }

        // The Glance session runs on WorkManager and paces its frames by the main looper's clock.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && "97000.5 $" !in texts(manager.getViewFor(id))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(texts(manager.getViewFor(id)).toString(), "97000.5 $" in texts(manager.getViewFor(id)))
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
