/*
 * Stores arguments for one of two form composables and replays them with a Composer. The
 * constructor that takes resources first sets mode 1, and invoke then calls
 * ComposeScreensKt.ContactFormSection. The constructor that takes text first sets mode 0, and
 * invoke then calls EdgeToEdgeImpl.Companion.EmailInput. Both calls take the same values in the
 * same order, starting with the changed flags and defaults.
 */
package app.mining.ui;

import app.locale.StringResources;
import app.ui2.ComposeScreensKt;
import app.ui2.EdgeToEdgeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {

    // FIELDS
    // selects which composable is rendered
    public final int mode;
    public final StringResources resources;
    public final NotificationSettingsActions store;
    public final java.lang.String text;
    public final boolean flag;
    public final int changedFlags;
    public final int defaults;
    // FIELDS

    // CONSTRUCTOR
    public TextLambda(StringResources resources, NotificationSettingsActions store, java.lang.String text, boolean flag, int changedFlags, int defaults)
        {
        // Only the order of the first two parameters tells the overloads apart. Passing resources
        // first yields mode 1.
        this.mode = 1;
        this.resources = resources;
        this.store = store;
        this.text = text;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    public TextLambda(java.lang.String text, StringResources resources, NotificationSettingsActions store, boolean flag, int changedFlags, int defaults)
        {
        // Passing text first yields mode 0, which draws EmailInput instead of ContactFormSection.
        this.mode = 0;
        this.text = text;
        this.resources = resources;
        this.store = store;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }
    // CONSTRUCTOR

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer;
        int changed;
        // Any nonzero mode takes this branch. Only 1 is ever set by the constructors.
        if (this.mode != 0) {
            composer = (androidx.compose.runtime.Composer) obj1;
            ((Number) obj2).intValue();
            // The lowest bit is set before conversion. For example, changedFlags 8 becomes 9.
            // defaults is passed unchanged.
            changed = V.b_2.C(this.changedFlags | 1);
            ComposeScreensKt.ContactFormSection(
                changed,
                this.defaults,
                this.resources,
                composer,
                this.store,
                this.text,
                this.flag
            );
            return Unit.INSTANCE;
        } else {
            composer = (androidx.compose.runtime.Composer) obj1;
            ((Number) obj2).intValue();
            // This uses the same changed computation as the other branch, so both composables get
            // identical flags for the same field values.
            changed = V.b_2.C(this.changedFlags | 1);
            EdgeToEdgeImpl.Companion.EmailInput(
                changed,
                this.defaults,
                this.resources,
                composer,
                this.store,
                this.text,
                this.flag
            );
            return Unit.INSTANCE;
        }
    }
}
