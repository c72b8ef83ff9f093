/*
 * Keeps the suspended state of ScreenComposablesKt.readResponseBytes. invokeSuspend stores the
 * value it resumed with, sets the label's top bit, and calls readResponseBytes again, passing this
 * object as its continuation.
 */
package coroutine;

import app.ui.screens.ScreenComposablesKt;

import continuationimpl.Continuation;

// Continuation state for ScreenComposablesKt.readResponseBytes.

public final class SuspendingInvoke extends Continuation {
    public ResponseBody delegate;
    public Object result;
    public int label;

    public SuspendingInvoke(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ScreenComposablesKt.readResponseBytes(null, this);
    }
}
