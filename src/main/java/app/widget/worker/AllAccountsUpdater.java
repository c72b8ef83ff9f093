/*
 * Continuation for AllAccountWorkerTask.doWork. When resumed it records the result, flags itself
 * as resumed and calls doWork again with itself.
 */
package app.widget.worker;

import continuations.Continuation;

import com.lorrinex.app.widget.allaccounts.AllAccountWorkerTask;

public final class AllAccountsUpdater extends Continuation {
    public int stateBits;

    public final AllAccountWorkerTask task;
    public Object result;

    public AllAccountsUpdater(AllAccountWorkerTask allAccountWorkerTask, Continuation continuation) {
        super(continuation);
        this.task = allAccountWorkerTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The sign bit marks this object as a resumption for doWork.
        this.stateBits |= Integer.MIN_VALUE;

        return this.task.doWork(this);
    }
}
