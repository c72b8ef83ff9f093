/*
 * Saved frame for the static ConstraintTrackingWorker.e. A resume stores the result in state, sets
 * label's sign bit and calls e with worker, null for the other three arguments and this frame.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerConstraintsContinuation extends a6.c_2 {
    public Object state;
    public int label;
    public final ConstraintTrackingWorker worker;

    public WorkerConstraintsContinuation(ConstraintTrackingWorker worker, a6.c_2 c) {
        super(c);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker, null, null, null, this);
    }
}
