/*
 * Suspension state for HttpStateMachine.respond, holding the machine and the resume result.
 * Resuming stores the result, sets label's sign bit and re-enters owner.respond with only this
 * object.
 */
package app.http;

import app.coroutine.internal.ContinuationImpl;

public final class RespondContinuation extends ContinuationImpl {

    public HttpStateMachine machine;
    public Object result;
    public int label;
    public final HttpStateMachine owner;

    public RespondContinuation(HttpStateMachine owner, ContinuationImpl arg1) {

        super(arg1);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg1) {

        this.result = arg1;
        this.label |= Integer.MIN_VALUE;
        return this.owner.respond(this);
    }
}
