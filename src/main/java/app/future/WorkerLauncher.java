/*
 * Resolves a completer by packing the stored database component, work spec id, configuration
 * supplier and lifecycle owner, together with the completer, into a WorkerRunnable and handing it
 * to the executor. attach returns UnitValue.INSTANCE right away and does not complete the future
 * itself; that is left to the runnable.
 */
package app.future;

import app.concurrent.FutureCompleter;
import app.concurrent.FutureResolver;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;

import java.util.concurrent.Executor;

/**
 * Resolves a future by running a [WorkerRunnable] on the given executor.
 */
public final class WorkerLauncher implements FutureResolver {
    public final Executor executor;
    public final Component workDatabase;
    public final String workSpecId;
    public final Function0 configuration;
    public final androidx.lifecycle.D_2 lifecycleOwner;

    public WorkerLauncher(final Executor executor,
                          final Component workDatabase,
                          final String workSpecId,
                          final Function0 configuration,
                          final androidx.lifecycle.D_2 lifecycleOwner) {
        this.executor = executor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
        this.configuration = configuration;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public Object attach(final FutureCompleter completer) {
        final Function0 configuration = this.configuration;
        final androidx.lifecycle.D_2 lifecycleOwner = this.lifecycleOwner;
        final Component workDatabase = this.workDatabase;
        final String workSpecId = this.workSpecId;
        final WorkerRunnable runnable = new WorkerRunnable(workDatabase, workSpecId, configuration, lifecycleOwner, completer);
        // The executor chooses the thread; an executor that rejects the task makes attach throw
        // before anything is returned.
        executor.execute(runnable);
        // Unlike CoroutineTask kind 0, no id is returned here, only the unit value.
        return UnitValue.INSTANCE;
    }
}
