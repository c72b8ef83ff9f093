/*
 * A Compose content lambda that formats quantity with FontCompat.formatQuantity and the captured
 * StringResources, then passes the result as the first argument to N.Q2_2.b. The redraw is skipped
 * when the changed bits allow it.
 */
package app.mining.ui;

import app.font.FontCompat;
import app.locale.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {

    // FIELDS
    public final int quantity;
    public final StringResources resources;
    // FIELDS

    // CONSTRUCTOR
    public ScaffoldLambda(int quantity, StringResources resources)
        {
        this.quantity = quantity;
        this.resources = resources;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The formatted string is rebuilt on every call that is not skipped. The other
            // arguments are fixed nulls, zeros and false, ending with the fixed ints 0, 0 and
            // 131070.
            N.Q2_2.b(
                FontCompat.formatQuantity(this.quantity, this.resources),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            );
        }
        return Unit.INSTANCE;
    }
}
