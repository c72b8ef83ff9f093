/*
 * A two-argument Compose content lambda that draws a dialog. Mode 0 calls
 * ComposeScreensKt.InfoDialog, and any other mode calls QueryEncoder.ConfirmDialog. Both calls
 * receive the same captured fields, the Composer passed as the first argument and a changed value
 * derived from title.
 */
package app.mining.ui;

import app.locale.StringResources;
import app.ui2.ComposeScreensKt;
import app.ui2.QueryEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContainerLambda implements Function2 {

    // FIELDS
    // selects which composable is rendered
    public final int mode;
    public final StringResources modifier;
    public final Function0 content;
    public final app.mining.ui.AppStore value;
    public final java.lang.String state;
    /**
     * Despite its name, this value is only used as the changed flags passed through V.b_2.C. It is
     * never shown.
     */
    public final int title;
    // FIELDS

    public ContainerLambda(StringResources modifier, Function0 content, app.mining.ui.AppStore state, java.lang.String value, int title, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        // The constructor swaps these two: its state argument is stored in field value and its
        // value argument in field state. Both dialogs receive them in field order, value then
        // state.
        this.value = state;
        this.state = value;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0:
                // The reassignment leaves obj1 typed as Object, so the call below casts again. A
                // non-Composer argument fails with ClassCastException.
                obj1 = (androidx.compose.runtime.Composer) obj1;
                ((Number) obj2).intValue();
                // Setting the lowest bit comes before V.b_2.C. For example, title 4 becomes 5.
                int changed = V.b_2.C(this.title | 1);
                ComposeScreensKt.InfoDialog(
                    this.modifier,
                    this.content,
                    this.value,
                    this.state,
                    (androidx.compose.runtime.Composer) obj1,
                    changed
                );
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 ends up here, not just 1.
                obj1 = (androidx.compose.runtime.Composer) obj1;
                ((Number) obj2).intValue();
                changed = V.b_2.C(this.title | 1);
                QueryEncoder.ConfirmDialog(
                    this.modifier,
                    this.content,
                    this.value,
                    this.state,
                    (androidx.compose.runtime.Composer) obj1,
                    changed
                );
                return Unit.INSTANCE;
        }
    }
}
