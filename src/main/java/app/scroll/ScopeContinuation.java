/*
 * Saved frame for the static f.a, holding a count, an index, bounds and an f scope across
 * suspensions. Resuming stores the result, sets label's sign bit and re-enters f.a with owner and
 * this frame.
 */
package app.scroll;

import M0.f;

public final class ScopeContinuation extends a6.c_2 {
    public Object state;
    public int count;
    public c1.k_2 bounds;
    public int index;
    public Object result;
    public int label;
    public final f owner;
    public f scope;

    public ScopeContinuation(f owner, a6.c_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return f.a(this.owner, null, null, this);
    }
}
