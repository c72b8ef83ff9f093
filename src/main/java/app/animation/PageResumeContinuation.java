/*
 * A resumable frame for ActionController.createRenderer. The resumed value goes into result, and
 * the sign bit of label marks the resumption before createRenderer is re-entered with this frame.
 */
package app.animation;

import a6.c_2;

public final class PageResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final ActionController this$0;

    public PageResumeContinuation(ActionController controller, c_2 continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createRenderer(null, 0.0f, null, this);
    }
}
