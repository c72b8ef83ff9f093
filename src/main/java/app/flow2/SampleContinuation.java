/*
 * Continuation frame for FlowSourceNode.collectAt. When resumed, it stores the result, sets the
 * sign bit of label and re-enters collectAt at index zero with itself. It also exposes public
 * current and position fields.
 */
package app.flow2;

import continuations.ContinuationImpl;

public final class SampleContinuation extends ContinuationImpl {

    public FlowSourceNode current;
    public long position;
    public final FlowSourceNode flow;
    public Object result;
    public int label;

    public SampleContinuation(FlowSourceNode flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectAt(0L, this);
    }
}
