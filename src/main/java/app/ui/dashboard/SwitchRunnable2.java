/*
 * Replays one of six composable calls that take a single argument plus the Composer and a flags
 * value. The constructor stores that argument in target with the change bits and a kind. invoke()
 * casts target to the type its branch needs, passes field$changedBits | 1 through V.b_2.C, and
 * returns T5.z_2.a. The int given to invoke() is unboxed but not used.
 */
package app.ui.dashboard;

import java.util.List;

import app.fragment.FragmentHost;
import app.mining2.HashrateChartData;
import app.screen.nav.NavGraphKt;
import app.ui2.ComposeUnits;
import app.ui2.EdgeToEdgeImpl;
import app.ui.payments.StatusChecks;
import util.MathUtils;

public final class SwitchRunnable2 implements kotlin.jvm.functions.Function2 {

    /**
     * Never passed on as stored; every branch ORs in 1, so 4 becomes 5 while 5 stays 5.
     */
    public final int field$changedBits;
    // selects which composable invoke() calls again
    public final int kind;
    /**
     * Its runtime type must fit kind: Item for 0, v.n0_2 for 1, HashrateChartData for 2, List for
     * 3, k2.w_2 for 4, and FragmentHost for any other value. Otherwise the cast in invoke() throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchRunnable2(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.field$changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 4 have their own case. Every other value, negative ones included, takes the
        // default and calls StatusChecks.checkFragmentStatus.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                MathUtils.computeValue((Item) this.target, composer, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                EdgeToEdgeImpl.showEdgeMenu((v.n0_2) this.target, composer2, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ComposeUnits.renderUnitList((HashrateChartData) this.target, composer3, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                EdgeToEdgeImpl.showEdgeList((List) this.target, composer4, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The target is passed as a k2.w_2 to NavGraphKt.navigateAfterBiometric, with the
                // same flags value as the other branches.
                NavGraphKt.navigateAfterBiometric((k2.w_2) this.target, composer5, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                StatusChecks.checkFragmentStatus((FragmentHost) this.target, composer6, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
        }
    }
}
