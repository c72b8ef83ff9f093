/*
 * Continuation for MathUtils.updateAllAccountsWidget. It holds the context, the seven label
 * strings and an iterator across suspensions, and re-enters that method when resumed.
 */
package app.widget.worker;

import continuations.Continuation;

import android.content.Context;

import app.math.MathUtils;

import java.util.Iterator;

public final class AccountSummaryContinuation extends Continuation {
    public Context context;
    public Object result;

    public String activeLabel;
    public String inactiveLabel;
    public String offlineLabel;
    public String nameLabel;
    public String hashrateLabel;
    public String bitcoinLabel;
    public String priceLabel;
    public Iterator iterator;

    public int stateBits;

    public AccountSummaryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.stateBits |= Integer.MIN_VALUE;

        // The eight nulls are placeholders. The resumed call takes its state from this
        // continuation, which it receives as its last argument.
        return MathUtils.updateAllAccountsWidget(null, null, null, null, null, null, null, null, this);
    }
}
