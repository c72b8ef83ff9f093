/*
 * Shows a stored string as the body of a two-argument composable lambda, in one of two ways picked
 * by kind. Both branches run the same skip check on the second argument and return z_2.a.
 */
package app.compose.lambdas;

import N.Q2_2;

import T5.z_2;

import app.ui2.ComposeUnits;

/**
 * kind 0 calls ComposeUnits.renderText; any other value, negative included, calls Q2_2.b.
 */
public final class TextLambda implements kotlin.jvm.functions.Function2 {

    public final String text;

    public final int kind;

    public TextLambda(final String text, final int kind) {
        super();

        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object argA, Object argB) {
        switch (kind) {
            case 0:
                // Skips only when the two lowest bits of argB equal 2 and the composer is
                // skipping: argB 2 with skipping true skips, and argB 3 always renders.
                if (((((Number) argB).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) argA).getSkipping()) {
                    ((androidx.compose.runtime.Composer) argA).skipToGroupEnd();
                } else {
                    ComposeUnits.renderText(this.text, (androidx.compose.runtime.Composer) argA, 0);
                }

                return z_2.a;
            default:
                if (((((Number) argB).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) argA).getSkipping()) {
                    ((androidx.compose.runtime.Composer) argA).skipToGroupEnd();
                } else {
                    // Only the text and the Composer are set; null, 0, 0L and false fill the other
                    // slots, and the trailing 0, 0 and 131070 are passed as they are.
                    Q2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) argA, 0, 0, 131070);
                }

                return z_2.a;
        }
    }
}
