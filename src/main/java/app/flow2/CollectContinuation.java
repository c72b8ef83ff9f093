/*
 * Continuation frame for a FlowNode call. When resumed, it stores the result, flags its label and
 * re-enters dispatchRange on the same node with zero bounds, passing itself as the continuation.
 */
package app.flow2;

import continuations.ContinuationImpl;

import nodes.FlowNode;

public final class CollectContinuation extends ContinuationImpl {

    public final FlowNode flow;
    public Object result;
    public int label;

    public CollectContinuation(FlowNode flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.dispatchRange(0L, 0L, this);
    }
}
