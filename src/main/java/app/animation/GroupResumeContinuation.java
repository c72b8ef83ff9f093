/*
 * A resumable frame for SnapFlingBehavior.performFling. It keeps the value the suspended call
 * resumed with in result and its progress in label. On resumption it calls performFling again,
 * passing itself as the continuation.
 */
package app.animation;

import a6.c_2;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;

public final class GroupResumeContinuation extends c_2 {
    public kotlin.jvm.functions.Function1 block;
    public Object result;
    public int label;
    public final SnapFlingBehavior this$0;

    public GroupResumeContinuation(SnapFlingBehavior controller, c_2 continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered performFling tell this resumption
        // apart from a fresh call that received this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performFling(null, 0.0f, null, this);
    }
}
