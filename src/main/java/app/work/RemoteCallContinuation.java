/*
 * Saved frame for t_2.e. A resume stores the result in state, sets label's sign bit and returns
 * whatever source.e(null, this) returns.
 */
package app.work;

import F1.t_2;

public final class RemoteCallContinuation extends a6.c_2 {
    public Object state;
    public int label;
    public final t_2 source;

    public RemoteCallContinuation(t_2 source, kotlin.coroutines.Continuation c) {
        super(c);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.e(null, this);
    }
}
