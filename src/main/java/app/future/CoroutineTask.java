/*
 * Uses three shared fields whose meaning depends on kind, which is set by whichever constructor
 * ran. For kind 0 they hold an executor, a work spec id string and a Function0; for kind 1 they
 * hold a context, a start mode and a suspend block. attach first registers a listener on the
 * completer's future when there is one, then starts the work without waiting for it.
 */
package app.future;

import app.concurrent.CompleterFuture;
import app.concurrent.FutureCompleter;
import app.concurrent.FutureResolver;
import app.context.ExecutionContext;
import app.coroutines.ChannelKey;
import app.coroutines.ClientRefreshLock;
import app.coroutines.CoroutineNameElement;
import app.coroutines.CoroutineStartMode;
import kotlin.jvm.functions.Function0;
import app.functions.Callback2;
import app.lang.FunctionType;
import app.slots.Slot;
import app.suspend.SuspendBlock;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Resolves a future either by running a callback on an executor (kind 0)
 * or by starting a coroutine block (kind 1).
 */
public final class CoroutineTask implements FutureResolver {
    public final int kind;
    public final Object input;
    public final Object output;
    public final FunctionType block;

    public CoroutineTask(ExecutionContext context, CoroutineStartMode start, Callback2 block) {
        super();
        this.kind = 1;
        this.input = context;
        this.output = start;
        // The cast fails fast with ClassCastException if block is not a SuspendBlock.
        this.block = (SuspendBlock) block;
    }

    public CoroutineTask(Executor executor, String workSpecId, Function0 block) {
        super();
        this.kind = 0;
        this.input = executor;
        this.output = workSpecId;
        this.block = block;
    }

    @Override
    public Object attach(final FutureCompleter completer) {
        // Only kind 0 has its own case; kind 1 falls through to default.
        switch (this.kind) {
            case 0: {
                // Shared between the listener, which sets it to true when the future runs its
                // listeners, and the CallbackRunnable.
                AtomicBoolean failed = new AtomicBoolean(false);
                FlagSetterRunnable flagSetter = new FlagSetterRunnable(failed, 0);
                DirectExecutor direct = DirectExecutor.INSTANCE;
                CompleterFuture future = completer.future;
                // With no future, no listener is added, but the callback still runs.
                if (future != null) {
                    future.addListener(flagSetter, direct);
                }
                Function0 callback = (Function0) block;
                Executor ex = (Executor) input;
                String id = (String) output;
                ex.execute(new CallbackRunnable(failed, completer, callback, 0));
                // The work spec id is returned as soon as the task is handed to the executor.
                return id;
            }
            default: {
                ChannelKey key = ChannelKey.KEY;
                ExecutionContext context = (ExecutionContext) this.input;
                CoroutineNameElement ch = (CoroutineNameElement) context.get(key);
                ActionHolder holder = new ActionHolder(ch, 0);
                DirectExecutor direct = DirectExecutor.INSTANCE;
                CompleterFuture future = completer.future;
                if (future != null) {
                    future.addListener(holder, direct);
                }
                // Creates a scope from the same context and launches the bridge, which receives
                // the callback and the completer; the launch result becomes attach's result.
                Slot fatal = ClientRefreshLock.createScope(context);
                Callback2 callback = (Callback2) (SuspendBlock) block;
                return ClientRefreshLock.launchDefault(fatal, null, (CoroutineStartMode) this.output, new CoroutineFutureBridge
                (
                    callback,
                    completer,
                    null
                ), 1);
            }
        }
    }
}
