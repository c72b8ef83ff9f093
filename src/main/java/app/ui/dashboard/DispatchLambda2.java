/*
 * Holds the arguments of one of fifteen composable calls with five arguments each, and calls that
 * function again when invoked with a Composer and an int. Constructors spread the arguments over
 * five Object fields and set kind, some fixing it and others taking it from the caller. invoke()
 * casts the fields back according to kind and forwards them, the Composer and a flags value built
 * from the stored bits, then returns T5.z_2.a. Field roles shift between kinds, so a constructor
 * and the case it feeds must agree on which field holds which type.
 */
package app.ui.dashboard;

import androidx.glance.appwidget.protobuf.b0_2;

import sheet.BottomSheetDefaults;

import app.account.ItemModel;
import app.auth3.ProfileActions;
import app.auth3.ProfileUiState;
import app.auth3.TwoFADialogActions;
import app.compose.lambdas.LambdaHolder;
import app.locale.StringResources;
import app.mining.ui.MiningUiState;
import app.mining.ui.NotificationSettingsActions;
import app.mining.ui.Placeholder;
import app.mining2.AccountHeaderUiState;
import app.models.Profile;
import app.ui.screens.ScreenComposablesKt;
import app.ui2.ComposeScreensKt;
import app.ui2.ComposeUnits;
import app.ui2.EdgeToEdgeImpl;
import app.ui2.QueryEncoder;
import app.widget2.ComposeHelpers;
import axis.Chooser;
import language.LanguageSelectionState;
import search.SearchState;
import graphics.IconSource;
import java.util.List;
import listing.FilterState;
import listing.ItemHolder;
import listing.RowContext;
import listing.SortOption;
import icons.IconCache;
import app.ui.payments.StatusChecks;
import app.sidemenu.SideMenuScreens;
import app.screen.nav.SecretKeyScreens;
import app.auth.state.SyncState;
import app.dashboard.SubAccountDialogs;
import app.store.AccountStatus;

public final class DispatchLambda2 implements kotlin.jvm.functions.Function2 {

    /**
     * Every branch ORs in 1 before passing the bits through V.b_2.C; for example, 8 becomes 9.
     */
    public final int field$changedBits;
    // selects which composable invoke() calls again
    public final int kind;
    /**
     * Typed as Object; depending on kind it is a Function1, PageInfo, ItemModel, FilterState,
     * Profile, MiningUiState, String or Function0.
     */
    public final Object field$callback;
    /**
     * Holds StringResources in every branch but two: kind 2 keeps a PageState here and kind 4 a
     * List.
     */
    public final Object field$context;
    /**
     * Holds the second argument of most targets, such as a String, List, SortOption, AccountStatus
     * or Function0. In kind 1 it holds the z.a0_2 value that is passed first.
     */
    public final Object field$label;
    /**
     * Usually the first argument of the target, though in kinds 6, 8 and 11 to 13 it is passed
     * after StringResources.
     */
    public final Object field$owner;
    /**
     * Holds an h0.r_2 value in kinds 0 and 3 to 5, and a state object, Function0, Function2, List
     * or String in others.
     */
    public final Object field$state;

    /**
     * Fixes kind at 13. str goes to field$label and str2 to field$state, which case 13 passes
     * fourth and fifth to SideMenuScreens.AccountNoteDialog, so swapping the two strings here
     * swaps them in the dialog call.
     */
    public DispatchLambda2(StringResources stringResources, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 booleanResourceProvider, String str, String str2, int i) {
        this.kind = 13;
        this.field$context = stringResources;
        this.field$owner = callback;
        this.field$callback = booleanResourceProvider;
        this.field$label = str;
        this.field$state = str2;
        this.field$changedBits = i;
    }

    /**
     * Places the h0.r_2 value in field$state and the Function1 in field$callback. This matches
     * cases 3 and 4, which read field$context as StringResources and List respectively.
     */
    public DispatchLambda2(Comparable comparable, String str, Object obj, kotlin.jvm.functions.Function1 booleanResourceProvider, h0.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.field$owner = comparable;
        this.field$label = str;
        this.field$context = obj;
        this.field$callback = booleanResourceProvider;
        this.field$state = modifier;
        this.field$changedBits = i;
    }

    /**
     * Fixes kind at 10. The Function0 goes to field$state, where case 10 reads it for
     * ComposeScreensKt.EmailStepContent.
     */
    public DispatchLambda2(String str, SortOption sortOption, kotlin.jvm.functions.Function1 booleanResourceProvider, kotlin.jvm.functions.Function0 callback, StringResources stringResources, int i) {
        this.kind = 10;
        this.field$owner = str;
        this.field$label = sortOption;
        this.field$callback = booleanResourceProvider;
        this.field$state = callback;
        this.field$context = stringResources;
        this.field$changedBits = i;
    }

    /**
     * Fixes kind at 5, the layout QueryEncoder.encodeQuery reads: LambdaHolder in owner, List in
     * label and h0.r_2 in state.
     */
    public DispatchLambda2(LambdaHolder lambdaHolder, List list, kotlin.jvm.functions.Function1 booleanResourceProvider, StringResources stringResources, h0.r_2 modifier, int i) {
        this.kind = 5;
        this.field$owner = lambdaHolder;
        this.field$label = list;
        this.field$callback = booleanResourceProvider;
        this.field$context = stringResources;
        this.field$state = modifier;
        this.field$changedBits = i;
    }

    /**
     * Sets kind 14, which has no case of its own. These objects reach the default branch, whose
     * casts (String, AccountStatus, List, StringResources, Function1) match this layout.
     */
    public DispatchLambda2(String str, AccountStatus accountStatus, List list, StringResources stringResources, kotlin.jvm.functions.Function1 booleanResourceProvider, int i) {
        this.kind = 14;
        this.field$owner = str;
        this.field$label = accountStatus;
        this.field$state = list;
        this.field$context = stringResources;
        this.field$callback = booleanResourceProvider;
        this.field$changedBits = i;
    }

    /**
     * Fixes kind at 1. The z.a0_2 value goes to field$label, not field$owner, because case 1
     * passes field$label first.
     */
    public DispatchLambda2(z.a0_2 boxScope, AccountHeaderUiState accountHeaderUiState, PageState pageState, StringResources stringResources, PageInfo pageInfo, int i) {
        this.kind = 1;
        this.field$label = boxScope;
        this.field$owner = accountHeaderUiState;
        this.field$state = pageState;
        this.field$context = stringResources;
        this.field$callback = pageInfo;
        this.field$changedBits = i;
    }

    /**
     * The T5.e_2 value is stored in field$label. i2 must select a case whose cast of field$label
     * accepts that value, or invoke() throws ClassCastException.
     */
    public DispatchLambda2(StringResources stringResources, Object obj, T5.e_2 function, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.field$context = stringResources;
        this.field$owner = obj;
        this.field$label = function;
        this.field$state = obj2;
        this.field$callback = obj3;
        this.field$changedBits = i;
    }

    /**
     * Stores obj in field$owner, obj2 in field$label, obj3 in field$state and obj4 in
     * field$callback. This fits cases such as 7 and 9, which read StringResources from
     * field$context.
     */
    public DispatchLambda2(Object obj, StringResources stringResources, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.field$owner = obj;
        this.field$context = stringResources;
        this.field$label = obj2;
        this.field$state = obj3;
        this.field$callback = obj4;
        this.field$changedBits = i;
    }

    /**
     * Fully untyped: owner, label, context, state and callback are filled in parameter order.
     * Cases 0 and 2 read this layout, and case 2 expects a PageState in field$context.
     */
    public DispatchLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.field$owner = obj;
        this.field$label = obj2;
        this.field$context = obj3;
        this.field$state = obj4;
        this.field$callback = obj5;
        this.field$changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 13 have explicit cases. Every other value, including the 14 set by one
        // constructor, runs the default call to SecretKeyScreens.DetailsCard.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = V.b_2.C(this.field$changedBits | 1);
                BottomSheetDefaults.showBottomSheet((AccountHeaderUiState) this.field$owner, (RequestBody) this.field$label, (StringResources) this.field$context, (h0.r_2) this.field$state, (kotlin.jvm.functions.Function1) this.field$callback, composer, updateChangedFlags);
                return T5.z_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = V.b_2.C(this.field$changedBits | 1);
                ComposeHelpers.ShowAccountScreen((z.a0_2) this.field$label, (AccountHeaderUiState) this.field$owner, (PageState) this.field$state, (StringResources) this.field$context, (PageInfo) this.field$callback, composer2, updateChangedFlags2);
                return T5.z_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = V.b_2.C(this.field$changedBits | 1);
                // PageInfo comes from field$state and ItemModel from field$callback, while
                // field$context supplies a PageState here rather than StringResources.
                PageInfo pageInfo = (PageInfo) this.field$state;
                ItemModel itemModel = (ItemModel) this.field$callback;
                IconCache.drawIcon((IconSource) this.field$owner, (LanguageSelectionState) this.field$label, (PageState) this.field$context, pageInfo, itemModel, composer3, updateChangedFlags3);
                return T5.z_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = V.b_2.C(this.field$changedBits | 1);
                ComposeUnits.renderUnits((SearchState) this.field$owner, (String) this.field$label, (StringResources) this.field$context, (kotlin.jvm.functions.Function1) this.field$callback, (h0.r_2) this.field$state, composer4, updateChangedFlags4);
                return T5.z_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags5 = V.b_2.C(this.field$changedBits | 1);
                kotlin.jvm.functions.Function1 booleanResourceProvider = (kotlin.jvm.functions.Function1) this.field$callback;
                h0.r_2 modifier = (h0.r_2) this.field$state;
                // Both field$owner and field$label are cast to String and field$context to List,
                // so this kind cannot take StringResources in field$context.
                Chooser.showChooser((String) this.field$owner, (String) this.field$label, (List) this.field$context, booleanResourceProvider, modifier, composer5, updateChangedFlags5);
                return T5.z_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags6 = V.b_2.C(this.field$changedBits | 1);
                QueryEncoder.encodeQuery((LambdaHolder) this.field$owner, (List) this.field$label, (kotlin.jvm.functions.Function1) this.field$callback, (StringResources) this.field$context, (h0.r_2) this.field$state, composer6, updateChangedFlags6);
                return T5.z_2.a;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags7 = V.b_2.C(this.field$changedBits | 1);
                // StringResources is passed first, before the Placeholder kept in field$owner.
                ScreenComposablesKt.PaymentDialog((StringResources) this.field$context, (Placeholder) this.field$owner, (kotlin.jvm.functions.Function0) this.field$label, (NotificationSettingsActions) this.field$state, (MiningUiState) this.field$callback, composer7, updateChangedFlags7);
                return T5.z_2.a;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags8 = V.b_2.C(this.field$changedBits | 1);
                QueryEncoder.encodeFilter((z.a0_2) this.field$owner, (StringResources) this.field$context, (ProfileActions) this.field$label, (ProfileUiState) this.field$state, (Profile) this.field$callback, composer8, updateChangedFlags8);
                return T5.z_2.a;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags9 = V.b_2.C(this.field$changedBits | 1);
                // Two Function0 values are read here, from field$label and field$callback, with a
                // Function2 from field$state between them.
                b0_2.d((StringResources) this.field$context, (RowContext) this.field$owner, (kotlin.jvm.functions.Function0) this.field$label, (kotlin.jvm.functions.Function2) this.field$state, (kotlin.jvm.functions.Function0) this.field$callback, composer9, updateChangedFlags9);
                return T5.z_2.a;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags10 = V.b_2.C(this.field$changedBits | 1);
                EdgeToEdgeImpl.applyEdgeToEdge((String) this.field$owner, (StringResources) this.field$context, (ItemHolder) this.field$label, (kotlin.jvm.functions.Function0) this.field$state, (FilterState) this.field$callback, composer10, updateChangedFlags10);
                return T5.z_2.a;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags11 = V.b_2.C(this.field$changedBits | 1);
                ComposeScreensKt.EmailStepContent((String) this.field$owner, (SortOption) this.field$label, (kotlin.jvm.functions.Function1) this.field$callback, (kotlin.jvm.functions.Function0) this.field$state, (StringResources) this.field$context, composer11, updateChangedFlags11);
                return T5.z_2.a;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags12 = V.b_2.C(this.field$changedBits | 1);
                // TwoFADialogActions comes from field$state and Profile from field$callback.
                StatusChecks.checkStatus((StringResources) this.field$context, (SyncState) this.field$owner, (kotlin.jvm.functions.Function0) this.field$label, (TwoFADialogActions) this.field$state, (Profile) this.field$callback, composer12, updateChangedFlags12);
                return T5.z_2.a;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags13 = V.b_2.C(this.field$changedBits | 1);
                // field$label must hold a Function2 and field$callback a String for this kind.
                SubAccountDialogs.SubAccountDialog((StringResources) this.field$context, (kotlin.jvm.functions.Function0) this.field$owner, (kotlin.jvm.functions.Function2) this.field$label, (kotlin.jvm.functions.Function0) this.field$state, (String) this.field$callback, composer13, updateChangedFlags13);
                return T5.z_2.a;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags14 = V.b_2.C(this.field$changedBits | 1);
                SideMenuScreens.AccountNoteDialog((StringResources) this.field$context, (kotlin.jvm.functions.Function0) this.field$owner, (kotlin.jvm.functions.Function1) this.field$callback, (String) this.field$label, (String) this.field$state, composer14, updateChangedFlags14);
                return T5.z_2.a;
            default:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags15 = V.b_2.C(this.field$changedBits | 1);
                // Reached for kind 14 and any other value without a case. The casts succeed only
                // when the fields follow the layout of the kind 14 constructor.
                SecretKeyScreens.DetailsCard((String) this.field$owner, (AccountStatus) this.field$label, (List) this.field$state, (StringResources) this.field$context, (kotlin.jvm.functions.Function1) this.field$callback, composer15, updateChangedFlags15);
                return T5.z_2.a;
        }
    }
}
