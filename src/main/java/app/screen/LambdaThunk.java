/*
 * Zero-argument callback that routes to one EmailDialogActions handler, chosen by kind.
 */
package app.screen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LambdaThunk implements Function0 {

    public final int kind;
    public final EmailDialogActions owner;
    public final EmailDialogState action;

    public LambdaThunk(EmailDialogActions owner, EmailDialogState action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke() {

        // Kind 1 sends the email of a ConfirmCode state; kind 0 and every other value pass the
        // state to backButtonClicked.
        switch (kind) {

            case 0: {
                owner.backButtonClicked.invoke(action);

                return Unit.INSTANCE;
            }

            case 1: {
                // Throws ClassCastException if action is not a ConfirmCode.
                ConfirmCode confirm = (ConfirmCode) action;

                owner.sendCode.invoke(confirm.email);

                return Unit.INSTANCE;
            }

            default: {
                owner.backButtonClicked.invoke(action);

                return Unit.INSTANCE;
            }
        }
    }
}
