package app.ui;

import app.widget2.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeSetter;
import androidx.compose.runtime.Composer;
import app.locale.StringResources;

public final class ContentWrapper implements Function2 {

    public final StringResources state;
    public final UiMarker host;
    public final Function0 onDone;
    public final CreateWatcherDialogActions config;
    public final boolean enabled;
    public final int flags;

    public ContentWrapper(StringResources state, UiMarker host, Function0 onDone, CreateWatcherDialogActions config, boolean enabled, int flags) {
        this.state = state;
        this.host = host;
        this.onDone = onDone;
        this.config = config;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object _composer, Object _changed) {
        Composer $composer = (Composer) _composer;
        int $changed = ComposeSetter.updateChanged(flags | 1);
        ComposeHelpers.ShowDismissDialog(state, host, onDone, config, enabled, $composer, $changed);
        return Unit.INSTANCE;
    }
}
