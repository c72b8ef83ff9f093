/*
 * Holds the arguments of one of nineteen composable calls and makes that call again when invoked
 * with a Composer and an int, as Function2 requires. A constructor stores up to four arguments in
 * the four Object fields, along with an int of change bits and a kind. invoke() switches on kind,
 * casts the fields back to the parameter types of the chosen function, and calls it with the
 * Composer and a flags value derived from the bits. The fields are reused across branches, so what
 * each one holds depends on kind, and the constructor must put every argument where the matching
 * case reads it.
 */
package app.ui.dashboard;

import androidx.glance.appwidget.protobuf.b0_2;

import app.account.ItemModel;
import app.auth3.ProfileActions;
import app.auth3.ProfileUiState;
import app.bill.BillActions;
import app.bill.BillTableUiState;
import app.bill.CoinType;
import app.bill.ResultItem;
import app.dashboard.SubAccountsActions;
import app.dashboard.SubAccountsUiState;
import app.locale.StringResources;
import app.models.Profile;
import app.payment.settings.PaymentSettingsActions;
import app.payment.settings.PaymentSettingsUiState;
import app.sidemenu.SideMenuItems;
import app.store.TransferContentsActions;
import app.store.TransferTablesUiState;
import app.ui.payments.PaymentScreenKt;
import app.ui.payments.StatusChecks;
import app.ui.screens.ScreenComposablesKt;
import app.ui2.ComposeUnits;
import app.ui2.EdgeToEdgeImpl;
import app.ui2.QueryEncoder;
import app.observer.WatchersActions;
import app.observer.WatchersUiState;
import app.mining.ui.NotificationSettingsActions;
import axis.Chooser;
import rates.Rates;
import rates.Stats;
import items.ItemCallbacks;
import items.ItemState;
import status.ActionSet;
import status.StatusSource;
import response.ResponseParser;
import chart.ChartState;
import calendar.DayState;
import util.MathUtils;

public final class ArgBindingLambda2 implements kotlin.jvm.functions.Function2 {

    /**
     * Never passed on as stored: each branch ORs in 1 and hands the result to V.b_2.C, so the low
     * bit is always set in what reaches the target.
     */
    public final int field$changedBits;
    // selects which composable invoke() calls again
    public final int kind;
    /**
     * Holds a Function1, Function0, UI state object, Profile or Integer depending on kind; the
     * case in invoke() fixes the cast.
     */
    public final Object field$callback;
    /**
     * Holds StringResources in every branch except four: kind 4 keeps a second Function1 here,
     * kind 5 a String, kind 6 a ChartState and kind 11 a ProfileUiState.
     */
    public final Object field$context;
    /**
     * Often holds an h0.r_2 or z.a0_2 value passed first, but other kinds keep a ProfileUiState,
     * ItemModel, ItemState, StatusSource, Function0 or Function2 here.
     */
    public final Object field$owner;
    /**
     * Holds the data or actions argument, such as a String, ResultItem, CoinType, DayState or an
     * actions object, cast in invoke() by kind.
     */
    public final Object field$state;

    /**
     * Fixes kind at 4 and lays the fields out the way case 4 reads them. str goes to field$state,
     * the first Function1 to field$callback, the second to field$context, and the h0.r_2 value to
     * field$owner.
     */
    public ArgBindingLambda2(String str, kotlin.jvm.functions.Function1 booleanResourceProvider, kotlin.jvm.functions.Function1 booleanResourceProvider2, h0.r_2 modifier, int i) {
        this.kind = 4;
        this.field$state = str;
        this.field$callback = booleanResourceProvider;
        this.field$context = booleanResourceProvider2;
        this.field$owner = modifier;
        this.field$changedBits = i;
    }

    /**
     * obj lands in field$state, obj2 in field$context, the Function0 in field$callback and the
     * h0.r_2 value in field$owner. i2 must name a case that casts them to matching types, such as
     * 5 (two Strings) or 6 (DayState and ChartState); otherwise the casts in invoke() throw
     * ClassCastException.
     */
    public ArgBindingLambda2(Object obj, Object obj2, kotlin.jvm.functions.Function0 callback, h0.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.field$state = obj;
        this.field$context = obj2;
        this.field$callback = callback;
        this.field$owner = modifier;
        this.field$changedBits = i;
    }

    /**
     * StringResources goes to field$context, obj to field$owner, obj2 to field$state and obj3 to
     * field$callback. This is the layout read by cases such as 2, 7, 8, 9, 16 and 17.
     */
    public ArgBindingLambda2(StringResources stringResources, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.field$context = stringResources;
        this.field$owner = obj;
        this.field$state = obj2;
        this.field$callback = obj3;
        this.field$changedBits = i;
    }

    /**
     * Fills the fields exactly as the constructor above does; only the declared order of the first
     * two parameters differs.
     */
    public ArgBindingLambda2(Object obj, StringResources stringResources, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.field$owner = obj;
        this.field$context = stringResources;
        this.field$state = obj2;
        this.field$callback = obj3;
        this.field$changedBits = i;
    }

    /**
     * Untyped variant: obj goes to field$owner, obj2 to field$state, obj3 to field$context and
     * obj4 to field$callback. Nothing is checked here, so a wrong type shows up only when invoke()
     * casts.
     */
    public ArgBindingLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.field$owner = obj;
        this.field$state = obj2;
        this.field$context = obj3;
        this.field$callback = obj4;
        this.field$changedBits = i;
    }

    /**
     * Fixes kind at 14 with its own layout: the Function1 goes to field$callback, the Function0 to
     * field$owner and the String to field$state. That is the order case 14 passes them to
     * ResponseParser.parseResponse.
     */
    public ArgBindingLambda2(kotlin.jvm.functions.Function1 booleanResourceProvider, StringResources stringResources, kotlin.jvm.functions.Function0 callback, String str, int i) {
        this.kind = 14;
        this.field$callback = booleanResourceProvider;
        this.field$context = stringResources;
        this.field$owner = callback;
        this.field$state = str;
        this.field$changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 17 have their own case. Any other value, including 18 or a negative number,
        // takes the default branch that calls StatusChecks.checkStatusItems.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The locals only split the casts over several lines. The call still receives
                // owner, state, context and callback in that order.
                int updateChangedFlags = V.b_2.C(this.field$changedBits | 1);
                StringResources stringResources = (StringResources) this.field$context;
                kotlin.jvm.functions.Function1 booleanResourceProvider = (kotlin.jvm.functions.Function1) this.field$callback;
                MathUtils.computeTotal((h0.r_2) this.field$owner, (Item) this.field$state, stringResources, booleanResourceProvider, composer, updateChangedFlags);
                return T5.z_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = V.b_2.C(this.field$changedBits | 1);
                b0_2.b((h0.r_2) this.field$owner, (ResultItem) this.field$state, (StringResources) this.field$context, (kotlin.jvm.functions.Function1) this.field$callback, composer2, updateChangedFlags2);
                return T5.z_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Here field$state carries the actions object and field$callback the UI state.
                // Cases 9, 16, 17 and the default pair actions and state in the same two fields.
                EdgeToEdgeImpl.showEdgeContent((z.a0_2) this.field$owner, (StringResources) this.field$context, (BillActions) this.field$state, (BillTableUiState) this.field$callback, composer3, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ComposeUnits.renderUnitRow((h0.r_2) this.field$owner, (CoinType) this.field$state, (StringResources) this.field$context, (kotlin.jvm.functions.Function1) this.field$callback, composer4, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = V.b_2.C(this.field$changedBits | 1);
                kotlin.jvm.functions.Function1 booleanResourceProvider2 = (kotlin.jvm.functions.Function1) this.field$context;
                h0.r_2 modifier = (h0.r_2) this.field$owner;
                // Unlike the other cases that use h0.r_2, this call takes the String first and the
                // h0.r_2 value last.
                QueryEncoder.encodeSort((String) this.field$state, (kotlin.jvm.functions.Function1) this.field$callback, booleanResourceProvider2, modifier, composer5, updateChangedFlags3);
                return T5.z_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = V.b_2.C(this.field$changedBits | 1);
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.field$callback;
                h0.r_2 modifier2 = (h0.r_2) this.field$owner;
                // Both field$state and field$context are cast to String here, so this kind needs
                // two strings from the constructor.
                QueryEncoder.encodeAll((String) this.field$state, (String) this.field$context, callback, modifier2, composer6, updateChangedFlags4);
                return T5.z_2.a;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags5 = V.b_2.C(this.field$changedBits | 1);
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.field$callback;
                h0.r_2 modifier3 = (h0.r_2) this.field$owner;
                ComposeUnits.renderUnitChart((DayState) this.field$state, (ChartState) this.field$context, callback2, modifier3, composer7, updateChangedFlags5);
                return T5.z_2.a;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // field$callback is cast to Integer rather than unboxed, so a null stored there is
                // passed on without a NullPointerException at this point.
                Chooser.showChooserItem((StringResources) this.field$context, (kotlin.jvm.functions.Function0) this.field$owner, (NotificationSettingsActions) this.field$state, (Integer) this.field$callback, composer8, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                Chooser.showChooserList((z.a0_2) this.field$owner, (StringResources) this.field$context, (Rates) this.field$state, (Stats) this.field$callback, composer9, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                EdgeToEdgeImpl.showEdgeLayout((z.a0_2) this.field$owner, (StringResources) this.field$context, (PaymentSettingsActions) this.field$state, (PaymentSettingsUiState) this.field$callback, composer10, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // ProfileUiState sits in field$owner here, whereas case 11 reads it from
                // field$context and takes an ItemModel from field$owner.
                EdgeToEdgeImpl.showEdgeDialog((ProfileUiState) this.field$owner, (StringResources) this.field$context, (ProfileActions) this.field$state, (Profile) this.field$callback, composer11, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags6 = V.b_2.C(this.field$changedBits | 1);
                ComposeUnits.renderUnitDialog((ItemModel) this.field$owner, (ProfileActions) this.field$state, (ProfileUiState) this.field$context, (Profile) this.field$callback, composer12, updateChangedFlags6);
                return T5.z_2.a;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags7 = V.b_2.C(this.field$changedBits | 1);
                // field$state is a Function0 in this kind, not a data object, and ItemState comes
                // from field$owner.
                ScreenComposablesKt.PasswordDialog((StringResources) this.field$context, (ItemState) this.field$owner, (kotlin.jvm.functions.Function0) this.field$state, (ItemCallbacks) this.field$callback, composer13, updateChangedFlags7);
                return T5.z_2.a;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags8 = V.b_2.C(this.field$changedBits | 1);
                Chooser.showChooserDialog((StringResources) this.field$context, (StatusSource) this.field$owner, (kotlin.jvm.functions.Function0) this.field$state, (ActionSet) this.field$callback, composer14, updateChangedFlags8);
                return T5.z_2.a;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags9 = V.b_2.C(this.field$changedBits | 1);
                StringResources stringResources2 = (StringResources) this.field$context;
                kotlin.jvm.functions.Function0 callback3 = (kotlin.jvm.functions.Function0) this.field$owner;
                String str = (String) this.field$state;
                // The Function1 from field$callback is passed first, ahead of the StringResources,
                // matching the constructor that fixes kind 14.
                ResponseParser.parseResponse((kotlin.jvm.functions.Function1) this.field$callback, stringResources2, callback3, str, composer15, updateChangedFlags9);
                return T5.z_2.a;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // field$owner holds a Function2 here, passed as the first argument.
                PaymentScreenKt.rateAppPrompt((kotlin.jvm.functions.Function2) this.field$owner, (StringResources) this.field$context, (Profile) this.field$state, (kotlin.jvm.functions.Function0) this.field$callback, composer16, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PaymentScreenKt.screenBody((z.a0_2) this.field$owner, (StringResources) this.field$context, (SubAccountsActions) this.field$state, (SubAccountsUiState) this.field$callback, composer17, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SideMenuItems.showMenuEntry((z.a0_2) this.field$owner, (StringResources) this.field$context, (TransferContentsActions) this.field$state, (TransferTablesUiState) this.field$callback, composer18, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
            default:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Reached by every kind without its own case, so a stray kind value ends up here
                // and fails the casts unless the fields happen to match.
                StatusChecks.checkStatusItems((z.a0_2) this.field$owner, (StringResources) this.field$context, (WatchersActions) this.field$state, (WatchersUiState) this.field$callback, composer19, V.b_2.C(this.field$changedBits | 1));
                return T5.z_2.a;
        }
    }
}
