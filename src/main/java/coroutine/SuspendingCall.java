/*
 * Keeps the suspended state of ResponseBody.execute between resumptions. Its public fields are
 * read and written directly by execute. invokeSuspend records the resumed value, flags the label,
 * and calls execute again with this object as the continuation.
 */
package coroutine;

import io.ktor.util.reflect.TypeInfo;

import continuationimpl.Continuation;

// Continuation state for ResponseBody.execute.

public final class SuspendingCall extends Continuation {
    public TypeInfo pendingCall;
    public ResponseBody helper;
    public final ResponseBody delegate;
    public int label;
    public Object result;

    public SuspendingCall(ResponseBody delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return delegate.execute(null, this);
    }
}
