/*
 * A Compose content lambda that draws a row from a resources object, a text and a callback. Mode 0
 * calls QueryEncoder.LabeledActionRow, and any other mode calls
 * EdgeToEdgeImpl.Companion.TelegramRow. Both calls receive the same arguments, the Composer passed
 * in and a changed value derived from changedFlags.
 */
package app.mining.ui;

import app.locale.StringResources;
import app.ui2.EdgeToEdgeImpl;
import app.ui2.QueryEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {

    // FIELDS
    // selects which composable is rendered
    public final int mode;
    public final StringResources resources;
    public final String text;
    public final Function0 callback;
    public final int changedFlags;
    // FIELDS

    // CONSTRUCTOR
    public RenderLambda(StringResources resources, String text, Function0 callback, int changedFlags, int mode) {
        // Unlike lambdas whose constructor fixes the mode, here the caller supplies it. Any value
        // other than 0 selects TelegramRow.
        this.mode = mode;
        this.resources = resources;
        this.text = text;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The first argument must be a Composer. The second is unboxed as a Number, but its value
        // is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                {
                    // The lowest bit is set before conversion. For example, changedFlags 2 becomes
                    // 3.
                    int changed = V.b_2.C(this.changedFlags | 1);
                    QueryEncoder.LabeledActionRow(
                        this.resources,
                        this.text,
                        this.callback,
                        composer,
                        changed
                    );
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This is the same computation as the mode 0 branch. It is repeated in its own
                    // block because each block declares its own local.
                    int changed = V.b_2.C(this.changedFlags | 1);
                    EdgeToEdgeImpl.Companion.TelegramRow(
                        this.resources,
                        this.text,
                        this.callback,
                        composer,
                        changed
                    );
                    return Unit.INSTANCE;
                }
        }
    }
}
