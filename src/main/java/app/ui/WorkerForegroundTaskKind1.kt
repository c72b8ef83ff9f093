@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.newWakeLock
import app.btc.BtcPriceUpdater
import app.events.WorkerEvent
import app.items.WorkerListItem
import app.models.PairSelection
import app.models.SingleSelection
import app.models.WorkerListState
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.internal.Ref
// Kind 1 of WorkerForegroundTask (WorkManager's WorkForegroundUpdater.setForegroundAsync), moved here as it was:
// it reads Processor's private fields, so this file stays out of the build (pom.xml).
internal fun WorkerForegroundTask.invokeKind1(): Any? {
                val updater = target as WorkForegroundUpdater
                val workId = state as UUID
                val info = payload as ForegroundInfo
                val context = callback as Context
                val workSpecId = workId.toString()
                val actualWorkSpec = updater.mWorkSpecDao.getWorkSpec(workSpecId)
                if (actualWorkSpec == null || actualWorkSpec.state.isFinished) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = updater.mForegroundProcessor
                synchronized(processor.mLock) {
                    Logger.get().info(Processor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground")
                    val removed = processor.mEnqueuedWorkMap.remove(workSpecId)
                    if (removed != null) {
                        if (processor.mForegroundLock == null) {
                            val lock = newWakeLock(processor.mAppContext, "ProcessorForegroundLck")
                            processor.mForegroundLock = lock
                            lock.acquire()
                        }
                        processor.mForegroundWorkMap[workSpecId] = removed
                        val intentStart = SystemForegroundDispatcher.createStartForegroundIntent(
                            processor.mAppContext,
                            removed.workSpec.generationalId(),
                            info
                        )
                        val ctx = processor.mAppContext
                        if (Build.VERSION.SDK_INT >= 26) {
                            j1.c_2.b(ctx, intentStart)
                        } else {
                            ctx.startService(intentStart)
                        }
                    }
                }
                val id = actualWorkSpec.generationalId()
                val serviceIntent = Intent(context, SystemForegroundService::class.java)
                serviceIntent.action = "ACTION_NOTIFY"
                serviceIntent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                serviceIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
                serviceIntent.putExtra("KEY_NOTIFICATION", info.notification)
                serviceIntent.putExtra("KEY_WORKSPEC_ID", id.workSpecId)
                serviceIntent.putExtra("KEY_GENERATION", id.generation)
                context.startService(serviceIntent)
                return null
}
