/*
 * A callback that reads a Compose MutableState when it runs and passes that value, with the
 * captured flag, to one of two save actions chosen by code.
 */
package app.mining.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackLambda implements Function0 {

    // FIELDS
    public final int code;
    public final NotificationSettingsActions store;
    public final boolean flag;
    public final androidx.compose.runtime.MutableState state;
    // FIELDS

    // CONSTRUCTOR
    public CallbackLambda(NotificationSettingsActions state, boolean flag, androidx.compose.runtime.MutableState mutableState, int code) {
        this.code = code;
        this.store = state;
        this.flag = flag;
        this.state = mutableState;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke() {
        int n = this.code;
        // Any nonzero code treats the state as holding a String and calls saveEmail. Code 0 treats
        // it as an Integer and calls saveFrequency. A state of the other type fails the cast with
        // ClassCastException.
        if (n != 0) {
            NotificationSettingsActions emailStore = this.store;
            // The value is read when the callback runs, not when it is built, so the current state
            // value is saved.
            String email = (String) this.state.getValue();

            emailStore.saveEmail.invoke(email, Boolean.valueOf(this.flag));
            return Unit.INSTANCE;
        }
        NotificationSettingsActions frequencyStore = this.store;
        Integer frequency = (Integer) this.state.getValue();

        frequencyStore.saveFrequency.invoke(frequency, Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
