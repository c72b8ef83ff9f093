package app.future;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for a unit of background work.
 */
public abstract class Worker {
    /**
     * The application [Context] given when this [Worker] is created
     */
    public final Context appContext;
    /**
     * The [WorkerParameters] given when this [Worker] is created
     */
    public final WorkerParameters workerParameters;
    public boolean stopped;
    /**
     * Starts at -256 until another value is stored.
     */
    public final AtomicInteger stopReason = new AtomicInteger(-256);

    public abstract ListenableFuture startWork();
    public abstract ListenableFuture getForegroundInfoAsync();

    public Worker(Context appContext, WorkerParameters workerParameters) {
        // Both arguments are required. Null throws IllegalArgumentException before any field is
        // set.
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        } else if (workerParameters == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        } else {
            this.appContext = appContext;
            this.workerParameters = workerParameters;
        }
    }
}
