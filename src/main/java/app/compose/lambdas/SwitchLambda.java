/*
 * Runs QueryEncoder.renderContent for a stored SwitchState and StringResources as the body of a
 * two-argument composable lambda. invoke reads the Composer from its first argument and change
 * flags from its second. It skips the group only when those flags allow it and the composer
 * reports skipping, and otherwise renders; each branch returns z_2.a.
 */
package app.compose.lambdas;

import T5.z_2;

import app.locale.StringResources;
import app.ui2.QueryEncoder;

/**
 * Renders {@link QueryEncoder#renderContent} unless the composer can skip; every kind does the same.
 */
public final class SwitchLambda implements kotlin.jvm.functions.Function2 {

    public final StringResources strings;

    public final SwitchState state;

    /**
     * Takes state before strings, the reverse of the field order; kind is stored without any
     * check.
     */
    public SwitchLambda(SwitchState state, StringResources strings, int kind) {
        this.kind = kind;

        this.state = state;
        this.strings = strings;
    }

    public final int kind;

    @Override
    public Object invoke(Object argA, Object argB) {
        switch (kind) {
            case 0:
                // argB & 3 keeps the two lowest bits: 6 gives 2, so skipping is allowed, while 7
                // gives 3 and 5 gives 1, and both render even when the composer is skipping. argB
                // must be a Number or the cast throws.
                if (((((Number) argB).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) argA).getSkipping()) {
                    ((androidx.compose.runtime.Composer) argA).skipToGroupEnd();
                }
                else {
                    // Passes 0 as the flags rather than the incoming argB.
                    QueryEncoder.renderContent(this.state, this.strings, (androidx.compose.runtime.Composer) argA, 0);
                }

                return z_2.a;
            case 1:
                if (((((Number) argB).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) argA).getSkipping()) {
                    ((androidx.compose.runtime.Composer) argA).skipToGroupEnd();
                }
                else {
                    QueryEncoder.renderContent(this.state, this.strings, (androidx.compose.runtime.Composer) argA, 0);
                }

                return z_2.a;
            default:
                if (((((Number) argB).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) argA).getSkipping()) {
                    ((androidx.compose.runtime.Composer) argA).skipToGroupEnd();
                }
                else {
                    QueryEncoder.renderContent(this.state, this.strings, (androidx.compose.runtime.Composer) argA, 0);
                }

                return z_2.a;
        }
    }
}
