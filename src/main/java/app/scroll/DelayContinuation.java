/*
 * Saved frame for i.b, with an i kept in delayed. A resume stores the result in state, flags
 * label's sign bit and returns whatever owner.b(0.0f, this) returns.
 */
package app.scroll;

import M0.i;

public final class DelayContinuation extends a6.c_2 {
    public Object state;
    public int label;
    public final i owner;
    public i delayed;

    public DelayContinuation(i owner, a6.c_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(0.0f, this);
    }
}
