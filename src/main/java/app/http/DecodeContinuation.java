/*
 * Suspension state for FontCompat.appendResponseBody, holding its StringBuilder and Charset.
 * Resuming stores the result, sets label's sign bit and calls appendResponseBody again with nulls
 * and this object.
 */
package app.http;

import kotlin.coroutines.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.font.FontCompat;

import java.nio.charset.Charset;

public final class DecodeContinuation extends ContinuationImpl {

    public StringBuilder sb;
    public Charset charset;
    public Object result;
    public int label;

    public DecodeContinuation(Continuation completion) {

        super(completion);
    }

    @Override
    public Object invokeSuspend(Object arg1) {

        this.result = arg1;
        this.label |= Integer.MIN_VALUE;
        return FontCompat.appendResponseBody(null, null, null, this);
    }
}
