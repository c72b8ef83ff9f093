package app.ui;

import androidx.glance.appwidget.protobuf.b0_2;

import app.account.ItemModel;
import app.auth3.PersonalInfo;
import app.auth3.PersonalInfoActions;
import app.auth3.SecurityInfo;
import app.auth3.SecurityInfoActions;
import app.bill.BillActions;
import app.bill.BillTableUiState;
import app.lists.SubAccountCards;
import app.lists.TransferRows;
import app.mining.ui.MiningActions;
import app.mining.ui.MiningUiState;
import app.mining.ui.NotificationSettingsActions;
import app.mining2.BalanceUiState;
import app.mining2.HashrateData;
import app.mining2.ImageQuality;
import app.mining2.IncomeChartData;
import app.monitor.MiningMonitor;
import app.observer.WatchersActions;
import app.observer.WatchersUiState;
import app.payment.settings.PaymentSettingsActions;
import app.payment.settings.PaymentSettingsUiState;
import app.quality.QualityScreens;
import app.screen.nav.ListItem;
import app.screens.BenchmarkScreens;
import app.screens.BillScreens;
import app.screens.LabelScreens;
import app.session.SessionScope;
import app.sidemenu.SideMenuScreens;
import app.store.TransferContentsActions;
import app.store.TransferFilter;
import app.store.TransferItem;
import app.store.TransferTablesUiState;
import app.dashboard.SubAccountsActions;
import app.dashboard.SubAccountsUiState;
import app.views.DialogViews;
import collections.AlertDialogs;
import composables.ComposableContent;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import runtime.ComposeSetter;
import androidx.compose.runtime.Composer;
import scaffold.ScaffoldActions;
import scaffold.ScaffoldContent;
import app.locale.StringResources;
import transfers.ResponseParser;

import java.util.List;

/**
 * Restart lambda for a composable call: {@code kind} picks the target composable,
 * {@code changed} holds the caller's change flags.
 */
public final class TaggedLambda implements Function2 {

    public final int kind;

    public final Object items;

    public final Object scope;

    public final Object callback;

    public final int changed;

    public TaggedLambda(Object items, StringResources scope, Object callback, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object _composer, Object _changed) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                AlertDialogs.ShowAlert((StringResources) scope, (List) items, (Function4) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                BillScreens.buildWatcherQuery((ItemModel) scope, (BillActions) items, (BillTableUiState) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                DialogViews.MessageDialog((String) scope, (ComposableContent) items, (Function0) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                QualityScreens.buildRefreshWorkersBody((ImageQuality) items, (StringResources) scope, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                LabelScreens.SettingsLabel((String) scope, (List) items, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                BillScreens.buildLoadBytesBody((Modifier) items, (HashrateData) callback, (StringResources) scope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                MiningMonitor.UiRendererKey((SessionScope) scope, (String) items, (String) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                BillScreens.buildLoadStatsBody((Modifier) items, (IncomeChartData) callback, (StringResources) scope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                MiningMonitor.ActionTile((String) scope, (String) items, (Modifier) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                DialogViews.buildLoadPayoutsBody((BalanceUiState) items, (StringResources) scope, (Modifier) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                BillScreens.ListRow((StringResources) scope, (String) items, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                BenchmarkScreens.displayBenchmarkStats((StringResources) scope, (Integer) items, (Function0) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                DialogViews.renderMineralConfig((StringResources) scope, (MiningUiState) items, (Function0) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                b0_2.n((MiningUiState) items, (StringResources) scope, (MiningActions) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                MiningMonitor.selectChainScope((StringResources) scope, (MiningUiState) items, (NotificationSettingsActions) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                b0_2.u((String) scope, (String) items, (Function0) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                DialogViews.buildResultContainer((ItemModel) scope, (ScaffoldActions) items, (ScaffoldContent) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                BillScreens.ConfigReloader((ItemModel) scope, (PaymentSettingsActions) items, (PaymentSettingsUiState) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                DialogViews.SettingsNavigator((StringResources) scope, (PersonalInfo) items, (PersonalInfoActions) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                b0_2.t((StringResources) scope, (SecurityInfo) items, (SecurityInfoActions) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                ListItem.SubAccountsList((SubAccountsUiState) items, (StringResources) scope, (SubAccountsActions) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                SubAccountCards.renderCard((ItemModel) scope, (SubAccountsActions) items, (SubAccountsUiState) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                ListItem.TransferFilterRow((TransferFilter) items, (Function1) callback, (StringResources) scope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                TransferRows.UsernameField((TransferItem) items, (StringResources) scope, (Modifier) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                ResponseParser.RecipientField((ItemModel) scope, (TransferContentsActions) items, (TransferTablesUiState) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                TransferRows.navigateToSearch((WatchersUiState) items, (StringResources) scope, (WatchersActions) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) _composer;
                int $changed = ComposeSetter.updateChanged(changed | 1);

                SideMenuScreens.DataGrid((ItemModel) scope, (WatchersActions) items, (WatchersUiState) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }

    public TaggedLambda(Object items, Object callback, StringResources scope, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.scope = scope;
        this.changed = changed;
    }

    public TaggedLambda(Object scope, Object items, Object callback, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.items = items;
        this.callback = callback;
        this.changed = changed;
    }

}
