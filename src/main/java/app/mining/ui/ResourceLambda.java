/*
 * A deferred call that returns V.b_2.u applied to the captured text when invoked. All four mode
 * cases make the same call, so mode does not change the result.
 */
package app.mining.ui;

import kotlin.jvm.functions.Function0;

public final class ResourceLambda implements Function0 {

    // FIELDS
    public final int mode;
    public final java.lang.String text;
    // FIELDS

    // CONSTRUCTOR
    public ResourceLambda(java.lang.String text, int mode) {
        this.mode = mode;
        this.text = text;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke() {
        int selected = this.mode;
        java.lang.String s = this.text;
        switch (selected) {
            case 0:
                return V.b_2.u(s);
            case 1:
                return V.b_2.u(s);
            case 2:
                return V.b_2.u(s);
            default:
                return V.b_2.u(s);
        }
    }
}
