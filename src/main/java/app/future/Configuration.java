/*
 * Holds fixed work settings, all assigned once: a shared task dispatcher, two bounded executors
 * built with opposite flags, several components, a job scheduler id range and count limits.
 */
package app.future;

import app.fenletec.RequestCounter;
import app.coroutines.TaskDispatcher;
import app.coroutines.TaskDispatchers;
import app.widget2.ComposeHelpers;

import java.util.concurrent.ExecutorService;

public final class Configuration {

    /**
     * Built during field initialization, before the constructor body runs, with flag false;
     * taskExecutor uses true.
     */
    public final ExecutorService defaultExecutor = ComposeHelpers.newBoundedExecutor(false);
    public final TaskDispatcher clock;
    public final ExecutorService taskExecutor;
    public final Component inputMergerFactory;
    public final Component runnableScheduler;
    public final Component workerFactory;
    public final int minJobSchedulerId;
    public final int maxJobSchedulerId;
    public final int contentUriTriggerWorkersLimit;
    public final int maxSchedulerLimit;
    public final boolean markJobsAsCompleted;
    public final Component tracer;
    public final RequestCounter loggingRequestCounter;


    public Configuration(final Component builder) {
        clock = TaskDispatchers.shared;
        taskExecutor = ComposeHelpers.newBoundedExecutor(true);
        inputMergerFactory = new Component();
        runnableScheduler = Component.RUNNABLE_SCHEDULER;
        workerFactory = Component.WORKER_FACTORY;
        loggingRequestCounter = new RequestCounter(3);
        // Job scheduler ids range from 4 up to Integer.MAX_VALUE inclusive.
        minJobSchedulerId = 4;
        maxJobSchedulerId = Integer.MAX_VALUE;
        contentUriTriggerWorkersLimit = 20;
        maxSchedulerLimit = 8;
        markJobsAsCompleted = true;
        tracer = new Component();
    }
}
