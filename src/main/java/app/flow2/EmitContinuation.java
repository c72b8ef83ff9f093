/*
 * Continuation frame for a FlowNode call. When resumed, it stores the result, flags its label and
 * re-enters dispatchAt on the same node with index zero, passing itself as the continuation.
 */
package app.flow2;

import continuations.ContinuationImpl;

import nodes.FlowNode;

public final class EmitContinuation extends ContinuationImpl {

    public final FlowNode flow;
    public Object result;
    public int label;

    public EmitContinuation(FlowNode flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.flow.dispatchAt(0L, this);
    }
}
