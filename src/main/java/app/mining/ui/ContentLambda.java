/*
 * Stores the arguments for one of two composables and replays them when called with a Composer.
 * The first constructor fixes mode 0 and leads to FontCompat.PayoutSelector. The second fixes mode
 * 1 and leads to ComposeScreensKt.LabeledTextRow. The fields are typed Object so either argument
 * set fits, and invoke casts them back according to mode.
 */
package app.mining.ui;

import app.font.FontCompat;
import app.locale.StringResources;
import app.ui2.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    // FIELDS
    // selects which composable is rendered
    public final int mode;
    /**
     * In mode 0 these hold an Integer, a StringResources and a NotificationSettingsActions. In
     * mode 1 they hold a String, a String and a Function0. The casts in invoke rely on this
     * pairing.
     */
    public final Object value;
    public final Object detail;
    public final Object handler;
    public final boolean flag;
    public final int changedFlags;
    public final int defaults;
    // FIELDS

    // CONSTRUCTOR
    public ContentLambda(java.lang.Integer value, StringResources detail, NotificationSettingsActions handler, boolean flag, int changedFlags, int defaults)
        {
        // The mode comes from which constructor overload is chosen, not from an argument, so it
        // always matches the types stored below.
        this.mode = 0;
        this.value = value;
        this.detail = detail;
        this.handler = handler;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    /**
     * This overload takes flag before handler, unlike the first one. Callers must keep that
     * argument order.
     */
    public ContentLambda(java.lang.String value, java.lang.String detail, boolean flag, Function0 handler, int changedFlags, int defaults)
        {
        this.mode = 1;
        this.value = value;
        this.detail = detail;
        this.flag = flag;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        ((Number) obj2).intValue();
        // Computed once before the switch because both branches use it. For example, changedFlags
        // 6 becomes 7 before V.b_2.C.
        int changed = V.b_2.C(this.changedFlags | 1);
        switch (this.mode) {
            case 0:
                FontCompat.PayoutSelector(
                    (java.lang.Integer) this.value,
                    (StringResources) this.detail,
                    (NotificationSettingsActions) this.handler,
                    this.flag,
                    composer,
                    changed,
                    this.defaults
                );
                return Unit.INSTANCE;
            // Only mode 1 is ever set by the constructors. Any nonzero mode would still take this
            // branch and cast to String and Function0.
            default:
                ComposeScreensKt.LabeledTextRow(
                    (java.lang.String) this.value,
                    (java.lang.String) this.detail,
                    this.flag,
                    (Function0) this.handler,
                    composer,
                    changed,
                    this.defaults
                );
                return Unit.INSTANCE;
        }
    }
}
