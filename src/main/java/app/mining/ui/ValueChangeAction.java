/*
 * A callback that reads six Compose MutableState holders at the moment it runs. It converts the
 * two Double values and the steps Number to ints, then passes all six values in one call to
 * saveNotifications of the captured NotificationSettingsActions.
 */
package app.mining.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueChangeAction implements Function0 {

    // FIELDS
    public final NotificationSettingsActions state;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState maxState;
    public final androidx.compose.runtime.MutableState reversedState;
    public final androidx.compose.runtime.MutableState stepsState;
    public final androidx.compose.runtime.MutableState visibleState;
    // FIELDS

    // CONSTRUCTOR
    public ValueChangeAction(NotificationSettingsActions miningAppStore, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.state = miningAppStore;
        this.valueState = mutableState;
        this.enabledState = mutableState2;
        this.maxState = mutableState3;
        this.reversedState = mutableState4;
        this.stepsState = mutableState5;
        this.visibleState = mutableState6;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke() {
        int value;
        NotificationSettingsActions store = this.state;
        // A null Double becomes 0. Otherwise the int cast truncates toward zero, so 2.9 gives 2
        // and -1.7 gives -1.
        Double number = (Double) this.valueState.getValue();
        if (number != null) {
            value = (int) number.doubleValue();
        } else {
            value = 0;
        }

        // The Boolean is passed on as read, with no default, so a null here is not replaced.
        Boolean enabled = (Boolean) this.enabledState.getValue();

        // The number local is reused for the max value, with the same rules: null gives 0, and 4.6
        // gives 4.
        number = (Double) this.maxState.getValue();
        int maxCount;
        if (number != null) {
            maxCount = (int) number.doubleValue();
        } else {
            maxCount = 0;
        }

        Boolean reversed = (Boolean) this.reversedState.getValue();

        // Unlike the two Double states, steps is unboxed directly with no null check, so a null
        // value throws NullPointerException. Any Number type is accepted.
        int steps = ((Number) this.stepsState.getValue()).intValue();

        Boolean visible = (Boolean) this.visibleState.getValue();

        // The order of the arguments is value, enabled, max, reversed, steps, visible. Reordering
        // the reads above does not matter, but this argument order does.
        store.saveNotifications.invoke(value, enabled, maxCount, reversed, steps, visible);
        return Unit.INSTANCE;
    }

}
