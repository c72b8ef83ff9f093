package app.io;

import android.app.Application;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * A periodic start-up task: its subclass builds the work request and names the unique work.
 */
public abstract class Headers {
    public final Application application;

    protected Headers(Application application) {
        this.application = application;
    }

    public abstract PeriodicWorkRequest buildRequest();

    public abstract String getWorkerName();

    /** Enqueues the task as unique periodic work, keeping work of that name that is already enqueued. */
    public static void register(Headers task) {
        WorkManager.getInstance(task.application)
                .enqueueUniquePeriodicWork(task.getWorkerName(), ExistingPeriodicWorkPolicy.KEEP, task.buildRequest());
    }
}
