/*
 * Suspension state for HttpStateMachine.readBody, keeping the machine, a name and the resume
 * result. Resuming records the result, sets label's sign bit and re-enters owner.readBody with
 * null and this object.
 */
package app.http;

import app.coroutine.internal.ContinuationImpl;

public final class ReadBodyContinuation extends ContinuationImpl {

    public HttpStateMachine machine;
    public String name;
    public Object result;
    public int label;
    public final HttpStateMachine owner;

    public ReadBodyContinuation(HttpStateMachine owner, ContinuationImpl arg1) {

        super(arg1);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg1) {

        this.result = arg1;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBody(null, this);
    }
}
