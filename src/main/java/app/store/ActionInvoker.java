/*
 * Function2 that takes a Composer and a boxed int and calls StatusChecks.checkStatus again with
 * the seven values captured at construction, then returns Unit. The captured int flags are
 * adjusted before each call rather than passed raw.
 */
package app.store;

import app.ui.payments.StatusChecks;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import runtime.ComposeSetter;
import androidx.compose.runtime.Composer;

public final class ActionInvoker implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final boolean flag;
    public final long timeA;
    public final long timeB;
    public final Modifier option;
    public final kotlin.jvm.functions.Function0 callback;
    public final int flags;

    public ActionInvoker(
            String text,
            boolean flag,
            long timeA,
            long timeB,
            Modifier option,
            kotlin.jvm.functions.Function0 callback,
            int flags) {
        this.text = text;
        this.flag = flag;
        this.timeA = timeA;
        this.timeB = timeB;
        this.option = option;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object changed) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) first;
        ((Integer) changed).intValue();
        // Bit 0 is set on every call whatever the captured flags hold. checkStatus then receives
        // what ComposeSetter.updateChanged returns for that value.
        int flags = ComposeSetter.updateChanged(this.flags | 1);
        StatusChecks.checkStatus(
                this.text,
                this.flag,
                this.timeA,
                this.timeB,
                this.option,
                this.callback,
                composer,
                flags);
        return Unit.INSTANCE;
    }
}
