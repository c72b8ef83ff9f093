package app.ui;

import androidx.lifecycle.V_2;

import app.account.StateCollector;
import app.auth.state.ConnectState;
import app.bill.CoinType;
import app.bill.LoadDetailsJob;
import app.bill.MainViewModel;
import app.bill.ResultItem;
import app.ui.dashboard.AccountLookup;
import app.ui.dashboard.DashboardTab;
import app.dashboard.RefreshWorkers;
import app.ui.dashboard.WorkerItemActions;
import app.ui.dashboard.WorkersViewModel;
import app.mining2.AccountHeaderUiState;
import app.mining2.ImageQuality;
import kotlinx.coroutines.CoroutineScope;
import async.State;
import collections.CollectionUtils;
import collections.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusManager;
import items.NamedItem;
import kotlin.Pair;
import kotlin.Unit;
import language.LanguageSelectionState;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.MutableState;
import selection.Selection;
import app.locale.StringResources;
import tools.BtcPriceUpdater;

import java.util.ArrayList;
import java.util.List;

public final class ClickAction implements Function0 {
    public final int kind;

    public final Object state;
    public final Object onResult;
    public final Object flag;

    public ClickAction(Object state, Object onResult, MutableState flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.onResult = onResult;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) flag).setValue(((ScreenState) state));
                ((MutableState) onResult).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) state).invoke(((DashboardTab) onResult));
                ((MutableState) flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                final WorkersViewModel viewModel = ((WorkersViewModel) this.state);
                State.getOrCreateErrorOffsets(V_2.h(viewModel), null, null, new RefreshWorkers(viewModel, null), 3);
                StateCollector collector = new StateCollector((ScaffoldState) this.onResult, null);
                State.getOrCreateErrorOffsets((CoroutineScope) this.flag, null, null, collector, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                final StringResources selectedLanguage = ((LanguageSelectionState) ((MutableState) this.flag).getValue()).strings;
                final WorkersViewModel viewModel = ((WorkersViewModel) this.state);
                State.getOrCreateErrorOffsets(V_2.h(viewModel), null, null, new AccountLookup(((String) this.onResult), viewModel, selectedLanguage, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                final StringResources selectedLanguage = ((LanguageSelectionState) ((MutableState) this.flag).getValue()).strings;
                final MainViewModel viewModel = ((MainViewModel) this.state);
                final String processCommand = ((String) this.onResult);
                if (processCommand != null) {
                    State.getOrCreateErrorOffsets(V_2.h(viewModel), null, null, new LoadDetailsJob(viewModel, processCommand, selectedLanguage), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((Function1) state).invoke(((ResultItem) onResult));
                ((MutableState) flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function1) state).invoke(((CoinType) onResult));
                ((MutableState) flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Function1) state).invoke("");
                ((FocusManager) flag).clearFocus(false);
                ((Function1) onResult).invoke("");
                return Unit.INSTANCE;
            }
            case 8: {
                ((FocusManager) state).clearFocus(false);
                ((Function1) flag).invoke(((String) onResult));
                return Unit.INSTANCE;
            }
            case 9: {
                if (((Selection) state) != null || (Selection) this.flag != null) {
                    ((Function0) onResult).invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((MutableState) flag).setValue(Boolean.FALSE);
                Selection type = ((Selection) ((MutableState) onResult).getValue());
                ((Function1) state).invoke(type);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Function1) state).invoke(((ImageQuality) onResult));
                ((MutableState) flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                ((WorkerItemActions) state).onDeleteClicked.invoke(BtcPriceUpdater.parseList(((String) onResult)));
                ((MutableState) flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                Iterable pairs = (List) onResult;
                ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pairs, 10));
                for (Pair pair : (Iterable<Pair>) pairs) {
                    names.add((String) pair.getSecond());
                }
                ((Function1) state).invoke(((String) this.flag) + " " + StringUtils.joinToString(names, " ", null, null, null, 0x3e));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Function0) state).invoke();
                Boolean type = Boolean.valueOf(false);
                ((MutableState) flag).setValue(type);
                ((Function0) onResult).invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                ((MutableState) flag).setValue(Boolean.FALSE);
                ((Function1) state).invoke(((AccountHeaderUiState) onResult).accountId);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Function2) state).invoke(((String) ((MutableState) flag).getValue()), ((NamedItem) onResult).name);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) state).invoke(new ConnectState(null, (String) this.flag, (String) this.onResult));
                return Unit.INSTANCE;
            }
        }
    }

    public ClickAction(Object state, Object flag, Object onResult, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.onResult = onResult;
    }

}
