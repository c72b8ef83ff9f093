/*
 * Saved frame for CheckoutViewModelFactory.invoke. Resuming records the result in value, flags
 * label's sign bit and calls owner.invoke with this frame, returning what it returns.
 */
package app.usecases;

public final class SyncStartContinuation extends a6.c_2 {
    public final CheckoutViewModelFactory owner;
    public int label;
    public Object value;

    public SyncStartContinuation(CheckoutViewModelFactory checkoutViewModelFactory, a6.c_2 continuation) {
        super(continuation);
        this.owner = checkoutViewModelFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
