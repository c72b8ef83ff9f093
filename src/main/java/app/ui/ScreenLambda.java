package app.ui;

import app.sidemenu.SideMenuScreens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.SuspendTriFunction;
import kotlin.Unit;
import language.LanguageSelectionState;
import menu.SideMenuUiState;
import navigation.NavController;
import runtime.ComposeSetter;
import androidx.compose.runtime.Composer;
import sheets.BottomSheetDefaults;
import app.locale.StringResources;

import java.util.List;

public final class ScreenLambda implements Function2 {
    public final int kind;

    public final Object repository;
    public final Object scope;
    public final Function0 onDismiss;
    public final Object message;
    public final Object pager;
    public final Object ui;
    public final Object path;
    public final Object params;
    public final int flags;

    public ScreenLambda(SuspendTriFunction repository, StringResources scope, Function0 onDismiss, String message, ScreenState pager, Long ui, String path, List params, int flags) {
        this.kind = 0;
        this.repository = repository;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.message = message;
        this.pager = pager;
        this.ui = ui;
        this.path = path;
        this.params = params;
        this.flags = flags;
    }

    public ScreenLambda(SideMenuUiState repository, Function0 onDismiss, Function1 scope, Function1 message, Function0 path, Function1 pager, LanguageSelectionState ui, NavController params, int flags) {
        this.kind = 1;
        this.repository = repository;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.message = message;
        this.path = path;
        this.pager = pager;
        this.ui = ui;
        this.params = params;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object _composer, Object _changed) {
        switch (kind) {
            case 0: {
                final Composer  $composer = (Composer) _composer;
                int  $changed = ComposeSetter.updateChanged(flags | 1);
                BottomSheetDefaults.ShowBottomSheet((SuspendTriFunction) repository, ((StringResources) scope), onDismiss, (String) message, ((ScreenState) pager), (Long) ui, ((String) path), ((List) params), $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) _composer;
                int  $changed = ComposeSetter.updateChanged(flags | 1);
                SideMenuScreens.SideMenuContent((SideMenuUiState) repository, onDismiss, ((Function1) scope), (Function1) message, ((Function0) path), ((Function1) pager), (LanguageSelectionState) ui, (NavController) params, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
