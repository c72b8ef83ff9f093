/*
 * Suspension state for Chooser.readChannel, holding an OutgoingContent, a ByteWriteChannel and the
 * resume result. Resuming stores the result, sets label's sign bit and calls readChannel again
 * with two nulls and this object.
 */
package app.http;

import kotlin.coroutines.Continuation;
import app.coroutine.internal.ContinuationImpl;
import io.ktor.http.content.OutgoingContent;
import axis.Chooser;
import io.ktor.utils.io.ByteWriteChannel;

public final class ReadChannelContinuation extends ContinuationImpl {

    public OutgoingContent input;
    public ByteWriteChannel channel;
    public Object result;
    public int label;

    public ReadChannelContinuation(Continuation arg1) {
        super(arg1);
    }

    @Override
    public Object invokeSuspend(Object arg1) {

        this.result = arg1;
        this.label |= Integer.MIN_VALUE;
        return Chooser.readChannel(null, null, this);
    }
}
