/*
 * Suspension state for HttpStateMachine.readLine, keeping the machine, a name and the resume
 * result. Resuming records the result, sets label's sign bit and re-enters owner.readLine with
 * null and this object.
 */
package app.http;

import app.coroutine.internal.ContinuationImpl;

public final class ReadLineContinuation extends ContinuationImpl {

    public HttpStateMachine machine;
    public String name;
    public Object result;
    public int label;
    public final HttpStateMachine owner;

    public ReadLineContinuation(HttpStateMachine owner, ContinuationImpl completion) {

        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readLine(null, this);
    }
}
