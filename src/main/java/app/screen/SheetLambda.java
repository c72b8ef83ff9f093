/*
 * Composable bodies selected by kind: 0 draws nothing, 1 draws a Close icon button, and any other
 * value draws an E-mail text label. Each branch reads the Composer and the changed flags from its
 * two arguments and, when both allow it, skips the group instead of drawing.
 */
package app.screen;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.price.BtcPriceUpdater;
import app.store.AppStore;
import androidx.compose.runtime.Composer;
import app.ui4.LabelText;

public final class SheetLambda implements Function2 {

    /**
     * One shared instance per kind, so each lambda is allocated only once.
     */
    public static final SheetLambda contentLambda = new SheetLambda(0);
    public static final SheetLambda closeLambda = new SheetLambda(1);   // close icon
    public static final SheetLambda emailLambda = new SheetLambda(2);  // "E-mail" label

    public final int kind;

    public SheetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {

            case 0: {
                Composer s = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // When the low two bits of changed equal 2 and the Composer reports skipping,
                // skipToGroupEnd reuses the earlier output; any other combination, such as changed
                // 0, runs the body.
                if ((changed & 3) != 2 || !s.getSkipping()) {
                    // nothing to draw
                } else s.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 1: {
                Composer s = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) != 2 || !s.getSkipping()) {
                    // Draws the close button from BtcPriceUpdater.icon() and the string "Close",
                    // passing the composer and fixed integer flags through unchanged.
                    AppStore.iconButton(
                            BtcPriceUpdater.icon(),
                            "Close",
                            null,
                            0L,
                            s,
                            48,
                            12
                    );
                } else s.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            default: {
                Composer s = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) != 2 || !s.getSkipping()) {
                    // Draws the literal "E-mail", with nulls, zeros and false for all other style
                    // arguments, plus the composer and fixed integer flags.
                    LabelText.text(
                            "E-mail",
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
                            s,
                            6,
                            0,
                            131070
                    );
                } else s.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
