package app.stream;

import io.ktor.utils.io.jvm.javaio.RawSourceChannel;

public final class CopyLoopContinuation extends a6.c_2 {
    public int offset;
    public final RawSourceChannel owner;
    public int label;
    public Object result;
    public RawSourceChannel source;

    public CopyLoopContinuation(RawSourceChannel owner, a6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so owner.awaitContent picks up at the saved label and offset.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitContent(0, this);
    }
}
