/*
 * One Function2 class serves three composables that each take StringResources, chosen by kind: 0
 * calls FontCompat.StatLabelsRow, 1 calls FontCompat.HeaderText, and every other value calls
 * SideMenuScreens.AccountHeader. Each gets the Composer from the first argument and the stored
 * flags with bit 0 set via V.b_2.C. The second argument is not read, and z_2.a is returned.
 */
package app.compose.lambdas;

import T5.z_2;

import app.font.FontCompat;
import app.locale.StringResources;
import app.sidemenu.SideMenuScreens;

/**
 * Calls one of several composables again with the captured arguments, selected by {@link #kind}.
 */
public final class IndexedLambda implements kotlin.jvm.functions.Function2 {

    public final StringResources strings;

    public final int changed;

    /**
     * kind is not range-checked, so 2, -1 or 99 all reach the default branch.
     */
    public IndexedLambda(StringResources strings, int changed, int kind) {
        this.kind = kind;

        this.strings = strings;
        this.changed = changed;
    }

    public final int kind;

    @Override
    public Object invoke(Object argA, Object argB) {
        switch (kind) {
            case 0:
                FontCompat.StatLabelsRow(this.strings, (androidx.compose.runtime.Composer) argA, V.b_2.C(this.changed | 1));
                return z_2.a;
            case 1:
                FontCompat.HeaderText(this.strings, (androidx.compose.runtime.Composer) argA, V.b_2.C(this.changed | 1));
                return z_2.a;
            default:
                SideMenuScreens.AccountHeader(this.strings, (androidx.compose.runtime.Composer) argA, V.b_2.C(this.changed | 1));
                return z_2.a;
        }
    }
}
