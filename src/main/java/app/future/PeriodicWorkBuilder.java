package app.future;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * Builds a WorkManager PeriodicWorkRequest for a worker class.
 */
public final class PeriodicWorkBuilder extends WorkerFilter {
    /** The repeat interval, in minutes: WorkManager's least (the original value did not survive). */
    public static final long REPEAT_INTERVAL_MINUTES = 15L;

    private final Class<? extends ListenableWorker> workerClass;
    private final TimeUnit unit;

    public PeriodicWorkBuilder(Class<? extends ListenableWorker> workerClass, TimeUnit unit) {
        this.workerClass = workerClass;
        this.unit = unit;
    }

    @Override
    public PeriodicWorkRequest migration() {
        long interval = unit.convert(REPEAT_INTERVAL_MINUTES, TimeUnit.MINUTES);
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, interval, unit);
        for (String tag : tags) {
            builder.addTag(tag);
        }
        if (spec.constraints != null) {
            builder.setConstraints(spec.constraints.toConstraints());
        }
        return builder.build();
    }
}
