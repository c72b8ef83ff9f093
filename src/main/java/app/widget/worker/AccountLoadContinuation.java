/*
 * Continuation for MathUtils.refreshWidgets. It keeps a context, a result and an iterator between
 * suspensions, and re-enters that method when resumed.
 */
package app.widget.worker;

import continuations.Continuation;

import android.content.Context;

import app.math.MathUtils;

import java.util.Iterator;

public final class AccountLoadContinuation extends Continuation {
    public Context context;
    public Object result;
    public Iterator iterator;

    public int stateBits;

    public AccountLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.stateBits |= Integer.MIN_VALUE;

        // The null first argument is passed because the state comes from this continuation, which
        // refreshWidgets receives as its last argument.
        return MathUtils.refreshWidgets(null, this);
    }
}
