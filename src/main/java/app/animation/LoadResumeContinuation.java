/*
 * A resumable frame for the static ActionController.load. On resumption it stores the resumed
 * value, flags label and calls load again with the owning controller and this frame.
 */
package app.animation;

import a6.c_2;

public final class LoadResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final ActionController this$0;

    public LoadResumeContinuation(ActionController constraintController, c_2 continuation) {
        super(continuation);
        this.this$0 = constraintController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the frame, not a new call.
        this.label |= Integer.MIN_VALUE;
        return ActionController.load(this.this$0, null, 0.0f, 0.0f, null, this);
    }
}
