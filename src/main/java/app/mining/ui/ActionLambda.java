/*
 * A no-argument callback that calls the backButtonClicked action of the captured
 * NotificationSettingsActions and returns Unit.
 */
package app.mining.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {

    // FIELDS
    public final int code;
    public final NotificationSettingsActions store;
    // FIELDS

    // CONSTRUCTOR
    public ActionLambda(NotificationSettingsActions state, int code) {
        this.code = code;
        this.store = state;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke() {
        int selected = this.code;
        NotificationSettingsActions current = this.store;
        // Every branch (code 0, 1, 2 and any other value) makes the same call, so code does not
        // change the behaviour. For example, code 5 falls to the innermost else and still invokes
        // backButtonClicked.
        if (selected != 0) {
            if (selected != 1) {
                if (selected != 2) {
                    current.backButtonClicked.invoke();
                } else {
                    current.backButtonClicked.invoke();
                }
            } else {
                current.backButtonClicked.invoke();
            }
        } else {
            current.backButtonClicked.invoke();
        }
        return Unit.INSTANCE;
    }
}
