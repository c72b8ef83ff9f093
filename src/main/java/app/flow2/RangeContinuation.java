/*
 * Continuation frame for FlowSourceNode.collectRange. When resumed, it stores the result, sets the
 * sign bit of label and re-enters collectRange with zero bounds and itself. Besides result and
 * label, it exposes public current, position and state fields.
 */
package app.flow2;

import continuations.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {

    public FlowSourceNode current;
    public long position;
    public long state;
    public final FlowSourceNode flow;
    public Object result;
    public int label;

    public RangeContinuation(FlowSourceNode flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectRange(0L, 0L, this);
    }
}
