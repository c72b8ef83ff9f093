package app.stream;

import M5.e_2;

public final class CopyLoopContinuation extends a6.c_2 {
    public int offset;
    public final e_2 owner;
    public int label;
    public Object result;
    public e_2 source;

    public CopyLoopContinuation(e_2 owner, a6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so owner.g picks up at the saved label and offset.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(0, this);
    }
}
