/*
 * Saved frame for the static ConstraintTrackingWorker.f, keeping a y_2 in logger and a worker
 * reference across suspensions. Resuming records the result, flags label's sign bit and re-enters
 * f with owner and this frame.
 */
package app.work;

import A2.y_2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends a6.c_2 {
    public y_2 logger;
    public int label;
    public final ConstraintTrackingWorker owner;
    public Object result;
    public ConstraintTrackingWorker worker;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker owner, a6.c_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.f(this.owner, this);
    }
}
